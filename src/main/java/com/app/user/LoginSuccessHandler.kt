/*
 * Acts on a login response: success starts token login in the background, and failure toasts the
 * error description.
 */
package com.app.user

import androidx.lifecycle.viewModelScope
import com.app.api.LoginResponse
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginSuccessHandler(private val viewModel: UserViewModel) {
    suspend operator fun invoke(response: LoginResponse) {
        response.let {
            if (it.isSuccess) {
                val accessToken = it.access_token!!
                // launch returns at once, so invoke finishes before loginWithToken runs, and
                // clearing the view model cancels it.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    loginWithToken(accessToken)
                }
            }
            if (it.isFailed) {
                ToastUtils.showShort(it.error_description)
            }
        }
    }
}
