/*
 * Callback for a tap on one child view inside a bound list item.
 */
package com.app.adapter.listener

import android.view.View
import androidx.viewbinding.ViewBinding

fun interface OnClickChildViewListener<T, VB: ViewBinding> {
    fun onClickChildView(viewBind: VB, item: T, child: View, position: Int)
}
