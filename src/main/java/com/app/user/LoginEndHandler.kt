/*
 * Hides the app-wide loading indicator through the global view model.
 */
package com.app.user

import com.app.global.App

class LoginEndHandler() {
    suspend operator fun invoke() {
        App.globalViewModel.hideLoading()
    }
}
