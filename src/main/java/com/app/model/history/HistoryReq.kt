/*
 * Carries a page number and size, a model type and a title id.
 */
package com.app.model.history

data class HistoryReq(
    val current: Int,
    val modelType: String,
    val size: Int,
    val titleId: String
)
