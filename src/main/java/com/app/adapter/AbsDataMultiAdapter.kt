/*
 * Base for RecyclerView lists that mix several row layouts. getItemLayout maps each item to a
 * layout resource id, which serves directly as the view type. onCreateViewHolder inflates that
 * layout and passes the view and id to createBindView to choose the binding, then onBindItemView
 * fills it. Child clicks go through addClickChildView to onClickChildViewListener.
 */
package com.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.app.adapter.listener.OnClickChildViewListener

/**
 * Several item layouts: the view type is the layout id getItemLayout gives for the item.
 */
abstract class AbsDataMultiAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BindViewHolder<ViewBinding>>(diffCallback) {

    var onClickChildViewListener: OnClickChildViewListener<T, ViewBinding>? = null

    abstract fun createBindView(view: View, viewType: Int): ViewBinding

    abstract fun getItemLayout(item: T): Int

    abstract fun onBindItemView(viewBind: ViewBinding, item: T, position: Int)

    override fun getItemViewType(position: Int): Int = getItemLayout(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder<ViewBinding> {
        // Because the view type is a layout id, it can be inflated as is. attachToRoot is false
        // because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindViewHolder(createBindView(view, viewType))
    }

    override fun onBindViewHolder(holder: BindViewHolder<ViewBinding>, position: Int) {
        onBindItemView(holder.viewBind, getItem(position), position)
    }

    fun addClickChildView(viewBind: ViewBinding, item: T, position: Int, vararg views: View) {
        views.forEach { view ->
            view.setOnClickListener { onClickChildViewListener?.onClickChildView(viewBind, item, it, position) }
        }
    }
}
