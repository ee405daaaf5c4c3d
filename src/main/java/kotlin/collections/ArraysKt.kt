/*
 * Top-level array helpers in kotlin.collections, published as part of the multifile JVM class
 * ArraysKt. Each one wraps a single standard call: copyInto, fill, joinTo or joinToString, with
 * some arguments fixed. None of them keeps any state between calls.
 */
@file:JvmName("ArraysKt")
@file:JvmMultifileClass

package kotlin.collections

import kotlinx.coroutines.internal.Symbol

public fun  a (source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int ) { source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
public fun  b (source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int ) { source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
public fun <T> c (source: Array<T>, destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int ) { source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
public fun  d (source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int ) { source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
/**
 * Always writes starting at index 0 of destination, and copyInto throws if endIndex - startIndex
 * exceeds destination.size.
 */
public fun  e (source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int ) { source.copyInto(destination, 0, startIndex, endIndex)
}
/**
 * Copies all of source to the start of destination, and a source longer than destination makes
 * copyInto throw IndexOutOfBoundsException.
 */
public fun <T> f (source: Array<T>, destination: Array<T>) { source.copyInto(destination, 0, 0, source.size)
}
/**
 * Sets every element to -1.
 */
public fun IntArray.g(): Unit { fill(-1, 0, this.size)
}
public fun Array<Any?>.h(symbol: Symbol): Unit { fill(symbol, 0, this.size)
}
/**
 * With elements 1 and 2 and no transform, appends <1, 2> to buffer.
 */
public fun <T> Array<T>.i(buffer: StringBuilder, transform: ((T) -> CharSequence)?): Unit { joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}
// defaults holds the default-argument bits: 1 = default separator, 32 = no transform
public fun <T> Array<T>.j(separator: String?, transform: ((T) -> CharSequence)?, defaults: Int): String { return joinToString(separator?.takeIf { (defaults and 1) == 0 } ?: ", ", "", "", -1, "...", transform?.takeIf { (defaults and 32) == 0 })
}
