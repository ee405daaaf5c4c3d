package com.app.mvvm.ext

import android.view.View
import androidx.fragment.app.Fragment
import com.app.app.AppHelper
import com.app.mvvm.InsertsWindowInterface

/**
 * Pads view by the system-bar insets the activity captured, else by the stored ones; without either
 * the padding is left as it is.
 */
internal fun Fragment.applyViewInsets(view: View, top: Boolean, bottom: Boolean) {
    val insets = (activity as? InsertsWindowInterface)?.insets ?: AppHelper.windowInsets ?: return
    view.setPadding(
        view.paddingLeft, if (top) insets.top else view.paddingTop,
        view.paddingRight, if (bottom) insets.bottom else view.paddingBottom
    )
}
