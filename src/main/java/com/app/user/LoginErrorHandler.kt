/*
 * Sets the error LiveData from the exception message: containing 400 wins over 500, and any other
 * or missing message changes nothing.
 */
package com.app.user

class LoginErrorHandler(private val viewModel: UserViewModel) {
    suspend operator fun invoke(e: Throwable) {
        e.message?.let {
            if (it.contains("400")) {
                viewModel.viewData.errCodeLiveData.value = "验证码不正确"
            } else if (it.contains("500")) {
                viewModel.viewData.errCodeLiveData.value = "网络异常"
            }
        }
    }
}
