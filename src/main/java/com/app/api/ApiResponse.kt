package com.app.api

data class ApiResponse<T>(
    val code: Int? = null,
    val success: Boolean? = false,
    val msg: String? = null,
    val data: T? = null
){
    fun isSuccess(): Boolean {
        // Either check suffices: code 200 succeeds even when success is false or null.
        return (code == 200) || success == true
    }

    fun isFailed(): Boolean {
        return !isSuccess()
    }

    // 判断数据是否为空（null 或空列表）
    fun isEmpty(): Boolean {
        // Only lists are checked; an empty map or string counts as non-empty.
        return when (data) {
            is List<*> -> data.isEmpty()  // 如果是List类型，检查是否为空
            null -> true  // 如果data为null，也认为是空
            else -> false  // 其他类型默认不为空
        }
    }

    // 输出中不包含 success 字段
    override fun toString(): String {
        return "ApiResponse(data=$data, code=$code, msg=$msg)"
    }
}
