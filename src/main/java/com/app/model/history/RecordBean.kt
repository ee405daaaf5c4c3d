/*
 * Holds one record immutably; every field is a non-null String except the Int fields is_deleted
 * and status.
 */
package com.app.model.history

/**
 * Generated equality compares all nineteen properties, not only id.
 */
data class RecordBean(
    val api_account_id: String,
    val blade_user_id: String,
    val context_flag: String,
    val create_dept: String,
    val create_time: String,
    val create_user: String,
    val id: String,
    val is_deleted: Int,
    val is_hot: String,
    val message_content: String,
    val message_time: String,
    val message_type: String,
    val model_type: String,
    val pid: String,
    val status: Int,
    val tenant_id: String,
    val title_id: String,
    val view_type: String,
    val wxuser_id: String
)
