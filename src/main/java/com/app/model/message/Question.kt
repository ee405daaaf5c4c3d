/*
 * Groups one question's text with its model type, title, start message and uuid; every field is
 * required.
 */
package com.app.model.message

data class Question(
    val modelType: String,
    val question: String,
    val startMessageId: String,
    val titleId: String,
    val uuid: String
)
