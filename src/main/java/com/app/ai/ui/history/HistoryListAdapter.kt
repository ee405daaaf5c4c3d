/*
 * Binds a history list that mixes three row layouts, each item choosing its own layout id. Title
 * rows switch between an editing state and a read-only state according to isEditing, toggling
 * focus, the keyboard, background and icons together. Title and sample rows register clickable
 * child views with the base adapter, while date rows only show create_time. List updates are
 * diffed by create_time identity and item equality.
 */
package com.app.ai.ui.history

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.app.adapter.AbsDataMultiAdapter
import com.app.ai.R
import com.app.ai.databinding.ItemHistoryDateBinding
import com.app.ai.databinding.ItemHistoryTitleBinding
import com.app.ai.databinding.ItemHistoryTitleSampleBinding
import com.app.ext.gone
import com.app.ext.visible
import com.app.global.R.drawable
import com.app.model.history.HistoryBeanItem
import com.blankj.utilcode.util.KeyboardUtils

class HistoryListAdapter: AbsDataMultiAdapter<HistoryBeanItem>(ItemDiffCallback()) {

    override fun createBindView(view: View, viewType: Int): ViewBinding {
        // Any layout id other than these three throws IllegalArgumentException, so every item's
        // layout must hold one of them.
        return when(viewType) {
            R.layout.item_history_title -> ItemHistoryTitleBinding.bind(view)
            R.layout.item_history_date -> ItemHistoryDateBinding.bind(view)
            R.layout.item_history_title_sample -> ItemHistoryTitleSampleBinding.bind(view)
            else -> throw IllegalArgumentException("This view type cannot be viewBinding")
        }
    }

    override fun getItemLayout(item: HistoryBeanItem): Int {
        return item.layout
    }

    override fun onBindItemView(viewBind: ViewBinding, item: HistoryBeanItem, position: Int) {
        if(viewBind is ItemHistoryTitleBinding) {
            val vb = viewBind
            vb.editHistory.setText(item.system_title)
            // Editing state makes the field focusable, shows the keyboard, and swaps edit/delete
            // for complete/reset.
            if(item.isEditing) {
                vb.editHistory.isFocusable = true//让它获取焦点
                vb.editHistory.isFocusableInTouchMode = true
                KeyboardUtils.showSoftInput(vb.editHistory)
                // Puts the cursor after the last character, e.g. position 5 for a five-character
                // title.
                vb.editHistory.setSelection(vb.editHistory.text.length)
                vb.editHistory.setBackgroundResource(drawable.bg_4_f8f8f8_selected)
                vb.icComplete.visible()
                vb.icReset.visible()
                vb.icEdit.gone()
                vb.icDelete.gone()
            }else {
                // Read-only state undoes every editing change, so a recycled row that was editing
                // keeps no focus or stale icons.
                KeyboardUtils.hideSoftInput(vb.editHistory) //让它释放焦点
                vb.editHistory.isFocusable = false
                vb.editHistory.isFocusableInTouchMode = false
                vb.editHistory.setBackgroundResource(drawable.bg_4_f8f8f8)
                vb.icEdit.visible()
                vb.icDelete.visible()
                vb.icComplete.gone()
                vb.icReset.gone()
            }
            // All four icons are registered as clickable whether they are currently visible or
            // gone.
            addClickChildView(viewBind, item, position, vb.editHistory, vb.icEdit, vb.icDelete, vb.icComplete, vb.icReset)
        } else if(viewBind is ItemHistoryTitleSampleBinding) {
            viewBind.editHistory.setText(item.system_title)
            // Sample rows register only the text field as clickable.
            addClickChildView(viewBind, item, position, viewBind.editHistory)
        } else if(viewBind is ItemHistoryDateBinding) {
            viewBind.date.setText(item.create_time)
        }
    }

    class ItemDiffCallback: DiffUtil.ItemCallback<HistoryBeanItem>() {
        override fun areItemsTheSame(
            oldItem: HistoryBeanItem,
            newItem: HistoryBeanItem
        ): Boolean {
            // Row identity rests on create_time alone, so a changed title or isEditing counts as
            // new content for the same row.
            return oldItem.create_time == newItem.create_time
        }

        override fun areContentsTheSame(
            oldItem: HistoryBeanItem,
            newItem: HistoryBeanItem
        ): Boolean {
            // Depends on HistoryBeanItem.equals; toggling isEditing triggers a rebind only if
            // equals compares that field.
            return oldItem == newItem
        }

    }
}
