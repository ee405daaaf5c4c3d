/*
 * Renders one card's subscription records as list rows. A row binding is inflated per view holder
 * and then filled from a SubscribeDetailBean. The DiffUtil callback lets submitList work out which
 * rows were added, removed or changed.
 */
package com.app.product.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.app.adapter.AbsDataListAdapter
import com.app.model.product.SubscribeDetailBean
import com.app.product.databinding.ItemSubscribeDetailBinding

class SubscribeDetailListAdapter  : AbsDataListAdapter<SubscribeDetailBean, ItemSubscribeDetailBinding>(ItemDiffCallback())  {


    override fun createBindView(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemSubscribeDetailBinding {
        return ItemSubscribeDetailBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItemView(
        viewBind: ItemSubscribeDetailBinding,
        item: SubscribeDetailBean,
        position: Int,
    ) {
        viewBind.time.text = item.start
        // The amount is shown as given, between a currency prefix and a unit suffix; for an
        // orderAmount of "30" the text reads "¥ 30元".
        viewBind.amount.text = "¥ ${item.orderAmount}元"
        viewBind.orderNo.text = item.orderNo
        viewBind.continueTitle.text = "有效期延至"
        viewBind.continueValue.text = item.continueDate

        // Codes "0", "2" and "9" each map to a fixed label. Any other code falls to the else
        // label, and so does null if the field allows it.
        viewBind.paymentMode.text = when (item.paymentMode) {
            "0" -> "微信"
            "2" -> "支付宝"
            "9" -> "平台首注册赠送"
            else -> "其它"
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<SubscribeDetailBean>() {
        /**
         * Rows are matched by orderNo, since every row of one card's list has the same cardId. A
         * record whose fields change but keeps its orderNo rebinds in place instead of being
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: SubscribeDetailBean, newItem: SubscribeDetailBean): Boolean {
            return oldItem.orderNo == newItem.orderNo
        }

        override fun areContentsTheSame(oldItem: SubscribeDetailBean, newItem: SubscribeDetailBean): Boolean {
            // Uses the bean's equals. Contents count as equal field by field only if
            // SubscribeDetailBean is a data class or overrides equals; otherwise every new
            // instance rebinds.
            return oldItem == newItem
        }
    }

}
