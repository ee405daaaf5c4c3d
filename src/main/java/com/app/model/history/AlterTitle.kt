package com.app.model.history

/**
 * Neither field has a default or accepts null, so both must be given.
 */
data class AlterTitle(
    val id: String,//必传
    val title: String//必传
)
