/*
 * Holds a list of RecordBean records together with paging fields such as current, size, pages and
 * total.
 */
package com.app.model.history

data class HistoryResBean(
    val countId: String,
    val current: Int,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecordBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
