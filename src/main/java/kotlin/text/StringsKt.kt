/*
 * Top-level text helpers in kotlin.text, published as part of the multifile JVM class StringsKt.
 * Each one is a thin call into a standard String or CharSequence function. Several fix one
 * argument, such as a '#', '.' or '$' delimiter, the Infinity region or the SAMSUNG- prefix.
 */
@file:JvmName("StringsKt")
@file:JvmMultifileClass

package kotlin.text

import android.text.SpannableStringBuilder

/**
 * Returns the whole string when the delimiter is absent, so a/b/c with '/' gives c.
 */
public fun String.A(delimiter: Char): String { return substringAfterLast(delimiter)
}
/**
 * Keeps the text before the first #, or all of it when there is no #.
 */
public fun String.B(): String { return substringBefore("#")
}
public fun String.C(delimiter: Char): String { return substringBefore(delimiter)
}
/**
 * For name.tar.gz this gives name.tar.
 */
public fun String.D(): String { return substringBeforeLast(".")
}
public fun String.E(delimiter: Char): String { return substringBeforeLast(delimiter)
}
/**
 * Passing true makes the match ignore case.
 */
public fun String.a(other: String): Boolean { return contains(other, true)
}
public fun CharSequence.b(other: String): Boolean { return contains(other)
}
public fun String.c(char: Char): Boolean { return contains(char)
}
/**
 * Drops the first character, and an empty string stays empty.
 */
public fun String.d(): String { return drop(1)
}
public fun CharSequence.e(suffix: Char): Boolean { return endsWith(suffix)
}
public fun String.f(suffix: String): Boolean { return endsWith(suffix)
}
public fun String.g(other: String): Boolean { return equals(other, true)
}
public fun SpannableStringBuilder.h(other: String): Int { return indexOf(other)
}
// bit 2 of defaults means the search starts at 0
public fun CharSequence.i(char: Char, startIndex: Int, defaults: Int): Int { return indexOf(char, if ((defaults and 2) != 0) 0 else startIndex)
}
public fun CharSequence.j(char: Char): Int { return lastIndexOf(char)
}
public fun String.k(other: String): Int { return lastIndexOf(other)
}
/**
 * Pads with leading zeros up to length, so "7" with 3 gives 007, and longer strings come back
 * unchanged.
 */
public fun String.l(length: Int): String { return padStart(length, '0')
}
/**
 * Compares length characters from thisOffset with the start of Infinity, ignoring case, and
 * returns false if either range runs past its string.
 */
public fun String.m(thisOffset: Int, length: Int): Boolean { return regionMatches(thisOffset, "Infinity", 0, length, true)
}
public fun String.n(): String { return removePrefix("SAMSUNG-")
}
/**
 * Gives n copies of [], so 2 gives [][], and a negative n throws.
 */
public fun o(n: Int): String { return "[]".repeat(n)
}
public fun String.p(oldChar: Char, newChar: Char): String { return replace(oldChar, newChar)
}
public fun String.q(oldValue: String, newValue: String): String { return replace(oldValue, newValue)
}
/**
 * Removes only the first occurrence.
 */
public fun String.r(oldValue: String): String { return replaceFirst(oldValue, "")
}
/**
 * single throws unless the string has exactly one character.
 */
public fun String.s(): Char { return single()
}
public fun  CharSequence.t(vararg delimiters: Char): List<String> { return split(*delimiters)
}
public fun  String.u(vararg delimiters: String): List<String> { return split(*delimiters)
}
public fun CharSequence.v(): Boolean { return startsWith('-')
}
public fun String.w(prefix: String): Boolean { return startsWith(prefix)
}
/**
 * Returns the whole string when it contains no $.
 */
public fun String.x(): String { return substringAfter('$')
}
public fun String.y(delimiter: String): String { return substringAfter(delimiter)
}
/**
 * Unlike D, this returns an empty string when there is no dot, so a.b.txt gives txt.
 */
public fun String.z(): String { return substringAfterLast('.', "")
}
