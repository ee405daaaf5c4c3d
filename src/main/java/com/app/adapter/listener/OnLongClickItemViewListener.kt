/*
 * Callback for a long press on a list item, which returns a Boolean result.
 */
package com.app.adapter.listener

import androidx.viewbinding.ViewBinding

fun interface OnLongClickItemViewListener<T, VB: ViewBinding> {
    fun onLongClickItemView(viewBind: VB, item: T, position: Int): Boolean
}
