/*
 * Both fields default to null, so a reply without access_token counts as failed. The @JvmName
 * functions expose the same checks to Java.
 */
package com.app.api

/**
 * 登录接口响应，access_token 非空即为登录成功
 */
data class LoginResponse(
    val access_token: String? = null,
    val error_description: String? = null
) {
    val isSuccess: Boolean get() = access_token != null
    val isFailed: Boolean get() = !isSuccess
    @JvmName("isSuccessCall") fun isSuccess(): Boolean = isSuccess
    @JvmName("isFailedCall") fun isFailed(): Boolean = isFailed
}
