/*
 * Typed key-value storage over one Preferences DataStore file, app_data, reached through
 * AppHelper.app. getDataFlow emits the stored value, or the default when the key is absent, on
 * every change, and putDataFlow writes one key in an edit transaction. The receiver extensions
 * derive the key type from the value, so 5.getFlowValue("count") reads an int key that defaults to
 * 5.
 */
package com.app.ext

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.app.app.AppHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_data")

fun <T> getDataFlow(key: Preferences.Key<T>, default: T): Flow<T> =
    AppHelper.app.dataStore.data.map { it[key] ?: default }

suspend fun <T> putDataFlow(key: Preferences.Key<T>, value: T) {
    AppHelper.app.dataStore.edit { it[key] = value }
}

/** The receiver is the default value; its type picks the key type. */
fun <T> T.getFlowValue(key: String): Flow<T> = getDataFlow(keyOf(key, this), this)

/** Stores the receiver under key. */
suspend fun <T> T.putDataFlow(key: String) = putDataFlow(keyOf(key, this), this)

/**
 * Only Int, Long, Boolean, Float, Double and String map to a key; any other type, including null,
 * throws IllegalArgumentException. The unchecked cast holds because each branch matches the
 * value's runtime type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> keyOf(key: String, value: T): Preferences.Key<T> = when (value) {
    is Int -> intPreferencesKey(key)
    is Long -> longPreferencesKey(key)
    is Boolean -> booleanPreferencesKey(key)
    is Float -> floatPreferencesKey(key)
    is Double -> doublePreferencesKey(key)
    is String -> stringPreferencesKey(key)
    else -> throw IllegalArgumentException("unsupported type for $key")
} as Preferences.Key<T>
