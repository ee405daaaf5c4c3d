/*
 * Hides the global loading indicator for any passed throwable, including null.
 */
package com.app.product.ui

import com.app.global.App

class SubscriberListOnCompletion {
    fun run(e: Throwable?) {
        App.globalViewModel.hideLoading()
    }
}
