/*
 * Extension setters that attach click listeners to both adapter bases by assigning their listener
 * properties; each call replaces any earlier listener.
 */
package com.app.adapter.ext

import androidx.viewbinding.ViewBinding
import com.app.adapter.AbsDataListAdapter
import com.app.adapter.AbsDataMultiAdapter
import com.app.adapter.listener.OnClickChildViewListener
import com.app.adapter.listener.OnClickItemViewListener

fun <T, VB : ViewBinding> AbsDataListAdapter<T, VB>.setOnItemClick(listener: OnClickItemViewListener<T, VB>) {
    onClickItemViewListener = listener
}

fun <T, VB : ViewBinding> AbsDataListAdapter<T, VB>.setOnChildClick(listener: OnClickChildViewListener<T, VB>) {
    onClickChildViewListener = listener
}

fun <T> AbsDataMultiAdapter<T>.setOnChildClick(listener: OnClickChildViewListener<T, ViewBinding>) {
    onClickChildViewListener = listener
}

@JvmName("setOnChildClickOf")
fun <T, VB : ViewBinding> setOnChildClick(adapter: AbsDataListAdapter<T, VB>, listener: OnClickChildViewListener<T, VB>) {
    adapter.setOnChildClick(listener)
}
