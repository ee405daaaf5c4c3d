/*
 * Hides the app-wide loading indicator through the global view model.
 */
package com.app.product.ui

import com.app.global.App

internal class OderWxHideLoading{
    suspend operator fun invoke(){
        App.globalViewModel.hideLoading()
    }
}
