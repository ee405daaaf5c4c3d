/*
 * Immutable holder pairing a title id and model type with three integers.
 */
package com.app.model.history

data class LastTitles(
    val current: Int,
    val modelType: String,
    val size: Int,
    val startNum: Int,
    val titleId: String
)
