/*
 * Holds a row's view binding, so adapters reach its views without looking them up.
 */
package com.app.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindViewHolder<VB : ViewBinding>(val viewBind: VB) : RecyclerView.ViewHolder(viewBind.root)
