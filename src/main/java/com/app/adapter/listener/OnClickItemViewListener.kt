/*
 * Callback for a tap on a whole list item, with its binding and position.
 */
package com.app.adapter.listener

import androidx.viewbinding.ViewBinding

fun interface OnClickItemViewListener<T, VB: ViewBinding> {
    fun onClickItemView(viewBind: VB, item: T, position: Int)
}
