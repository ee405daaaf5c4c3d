/*
 * Shows a list of Good items as name, price and a fixed ¥ currency sign, each row inflated from
 * ItemSubscribePriceBinding.
 */
package com.app.product.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.app.adapter.AbsDataListAdapter
import com.app.model.product.Good
import com.app.product.databinding.ItemSubscribePriceBinding

class SubscribePriceListAdapter : AbsDataListAdapter<Good, ItemSubscribePriceBinding>(ItemDiffCallback()) {

    override fun createBindView(inflater: LayoutInflater, parent: ViewGroup): ItemSubscribePriceBinding {
        return ItemSubscribePriceBinding.inflate(inflater, parent, false)
    }

    override fun onBindItemView(viewBind: ItemSubscribePriceBinding, item: Good, position: Int) {
        // Text is set straight from the model; price is shown as given, with no formatting.
        viewBind.name.text = item.name
        viewBind.price.text = item.price
        viewBind.currency.text = "¥"
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<Good>() {
        /**
         * Rows match by id, so a changed Good that keeps its id is rebound in place rather than
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Good, newItem: Good) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Good, newItem: Good) = oldItem == newItem
    }
}
