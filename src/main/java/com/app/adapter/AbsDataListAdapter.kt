/*
 * Base for RecyclerView lists with a single row layout. Subclasses create the binding in
 * createBindView and fill it in onBindItemView, while ListAdapter's DiffUtil callback decides
 * which rows change. onBindViewHolder adds an item click on the row root, and subclasses call
 * addClickChildView from onBindItemView to route clicks on child views to
 * onClickChildViewListener.
 */
package com.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.app.adapter.listener.OnClickChildViewListener
import com.app.adapter.listener.OnClickItemViewListener

/**
 * One item layout, bound through VB.
 */
abstract class AbsDataListAdapter<T, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BindViewHolder<VB>>(diffCallback) {

    var onClickItemViewListener: OnClickItemViewListener<T, VB>? = null
    var onClickChildViewListener: OnClickChildViewListener<T, VB>? = null

    abstract fun createBindView(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun onBindItemView(viewBind: VB, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder<VB> {
        return BindViewHolder(createBindView(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: BindViewHolder<VB>, position: Int) {
        val item = getItem(position)
        onBindItemView(holder.viewBind, item, position)
        // The listener is read when the row binds, so setting it later affects only rows bound
        // afterwards, and the click reports the position captured at bind time.
        onClickItemViewListener?.let { listener ->
            holder.viewBind.root.setOnClickListener { listener.onClickItemView(holder.viewBind, item, position) }
        }
    }

    /**
     * Clicks on the given views reach onClickChildViewListener with this item.
     */
    fun addClickChildView(viewBind: VB, item: T, position: Int, vararg views: View) {
        // Unlike the item click, the child listener is looked up on every click, so it can be set
        // after rows are bound.
        views.forEach { view ->
            view.setOnClickListener { onClickChildViewListener?.onClickChildView(viewBind, item, it, position) }
        }
    }
}
