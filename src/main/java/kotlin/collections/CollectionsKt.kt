/*
 * Top-level collection helpers in kotlin.collections, published as part of the multifile JVM class
 * CollectionsKt. Each one forwards to a single standard call, such as adding elements, searching,
 * joining, reordering, converting or zipping.
 */
@file:JvmName("CollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

import okio.ByteString
import java.util.EnumSet

public fun <T> MutableCollection<T>.a(elements: Iterable<T>) { addAll(elements)
}
public fun <T> MutableCollection<T>.b(elements: Sequence<T>) { addAll(elements)
}
public fun <T> MutableCollection<T>.c(elements: Array<out T>) { addAll(elements)
}
/**
 * binarySearch needs the list sorted in ByteString order. A missing element gives -(insertion
 * point) - 1, so searching [a, c] for b returns -2.
 */
public fun List<ByteString>.d(element: ByteString): Int { return binarySearch(element)
}
/**
 * collectionSizeOrDefault returns size for a Collection and 10 for any other Iterable.
 */
public fun <T> Iterable<T>.e(): Int { return collectionSizeOrDefault(10)
}
/**
 * Viewing the set as Iterable<Any?> lets a Class be looked up whatever T is, and contains compares
 * by equals.
 */
public fun <T> Set<T>.f(element: Class<*>): Boolean { val items: Iterable<Any?> = this; return items.contains(element)
}
/**
 * Returns an empty list when n >= size, and throws when n is negative.
 */
public fun <T> List<T>.g(n: Int): List<T> { return drop(n)
}
public fun <T> List<T>.h(buffer: StringBuilder, separator: CharSequence): Appendable { return joinTo(buffer, separator)
}
// defaults holds the default-argument bits: 1 = separator, 2 = prefix, 4 = postfix, 32 = transform
public fun <T> Iterable<T>.i(separator: String?, prefix: String?, postfix: String?, transform: ((T) -> CharSequence)?, defaults: Int): String { return joinToString(
    separator?.takeIf { (defaults and 1) == 0 } ?: ", ",
    prefix?.takeIf { (defaults and 2) == 0 } ?: "",
    postfix?.takeIf { (defaults and 4) == 0 } ?: "",
    -1, "...",
    transform?.takeIf { (defaults and 32) == 0 })
}
/**
 * Returns null for an empty list.
 */
public fun ArrayList<Int>.j(): Comparable<*>? { return minOrNull()
}
/**
 * retainAll removes every element for which the predicate returns false.
 */
public fun <E : Enum<E>> EnumSet<E>.k(predicate: (E) -> Boolean) { retainAll(predicate)
}
public fun <T> List<T>.l(): List<T> { return reversed()
}
public fun <T : Comparable<T>> List<T>.m(): List<T> { return sorted()
}
public fun List<Boolean>.n(): BooleanArray { return toBooleanArray()
}
public fun <T> List<T>.o(): HashSet<T> { return toHashSet()
}
public fun List<Int>.p(): IntArray { return toIntArray()
}
/**
 * The result is as long as the shorter list, so sizes 3 and 2 give 2 pairs.
 */
public fun <T, R> List<T>.q(other: ArrayList<R>): List<kotlin.Pair<T, R>> { return zip(other)
}
