/*
 * Holds one message to send; only id and title_id must be non-null, and every other field, with no
 * defaults, may be null.
 */
package com.app.model.message

data class SendMessageBean(
    val chatCode: String?,
    val id: String,
    val message_content: String?,
    val title_name: String?,
    val message_time: String?,
    val message_type: String?,
    val picture: String?,
    val pid: String?,
    val proportion: String?,
    val size: String?,
    val useTime: String?,
    val uuid: String?,
    val title_id: String,
    val view_type:String?
)
