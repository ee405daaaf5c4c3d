/*
 * Carries the fields of one history entry as a single data class. Most of its optional strings
 * default to empty, while layout defaults to 0 and isEditing to false.
 */
package com.app.model.history

data class HistoryBeanItem(
    val id: String,
    val create_time: String,
    val system_title: String,
    val models_code: String? = "",
    val is_deleted: Int,
    val tenant_id: String? = "",
    val update_time: String? = "",
    val blade_user_id: String? = "",
    val conversation_id: String? = "",
    val wxuser_id: String? = "",
    val create_user: String? = "",
    val status: Int,
    val layout: Int = 0,
    val isEditing: Boolean = false
)
