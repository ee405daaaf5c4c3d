/*
 * Clears login state in DataManager first, then calls the global view model's logout.
 */
package com.app.user

import com.app.common.DataManager
import com.app.global.App

/**
 * 退出登录
 */
suspend fun logoutSession() {
    DataManager.logout()
    App.globalViewModel.logout()
}
