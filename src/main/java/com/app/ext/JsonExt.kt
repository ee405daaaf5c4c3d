/*
 * JSON helpers that share one lazily built Gson instance to turn objects into text and text back
 * into objects or lists.
 */
package com.app.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val gson: Gson by lazy {
    Gson()
}

/**
 * 将对象转化为json
 */
public fun Any.toJson(): String {
    return gson.toJson(this)
}

/**
 *将字符串转化为对象
 */
public inline fun <reified T> String.toObj(): T? {
    // Any parse failure yields null instead of throwing.
    return try {
        gson.fromJson(this, T::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * 将字符串转化为对象列表
 */
public inline fun <reified T> String.toListObj(): List<T>? {
    // Empty text gives null, while malformed text is not caught here, unlike toObj.
    return if (this.isEmpty()) {
        return null
    } else {
        gson.fromJson(this, object : TypeToken<List<T>>() {}.type)
    }
}
