/*
 * Shows the global loading indicator through the app-wide view model.
 */
package com.app.product.ui

import com.app.global.App

class SubscriberListOnStart {
    fun run() {
        App.globalViewModel.showLoading()
    }
}
