/*
 * Shows the app-wide loading indicator through the global view model.
 */
package com.app.user

import com.app.global.App

class LoginStartHandler {
    suspend operator fun invoke() {
        App.globalViewModel.showLoading()
    }
}
