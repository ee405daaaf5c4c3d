/*
 * Binds each SubscribeBean to an ItemSubscribeBinding row in a list adapter whose base class
 * handles inflation, binding and diffing. For each row, onBindItemView writes the card name and
 * resets the status line. It then picks a type label and status text from item.type: type 2 counts
 * down to expireTime, types 0 and -1 show total and remaining counts, and any other type shows
 * only its number. The nested callback lets list updates match rows by cardId and redraw a row
 * only when the beans differ by equals.
 */
package com.app.product.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.app.adapter.AbsDataListAdapter
import com.app.model.product.SubscribeBean
import com.app.product.databinding.ItemSubscribeBinding
import java.text.SimpleDateFormat
import java.util.Date

class SubscribeListAdapter : AbsDataListAdapter<SubscribeBean,ItemSubscribeBinding>(ItemDiffCallback()) {

    /**
     * attachToParent is false because the list attaches the row itself.
     */
    override fun createBindView(inflater: LayoutInflater, parent: ViewGroup): ItemSubscribeBinding {
        return ItemSubscribeBinding.inflate(inflater,parent,false)
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onBindItemView(
        viewBind: ItemSubscribeBinding,
        item: SubscribeBean,
        position: Int
    ) {
        viewBind.cardName.text = item.cardName
        // A recycled row keeps the last card's line and colour unless they are reset here.
        viewBind.desc.text = ""
        viewBind.desc.setTextColor(Color.parseColor("#333333"))
        when {
            item.type == 2 -> {
                viewBind.type.text = "月付会员"
                if (!item.expireTime.isNullOrEmpty()) {
                    // expireTime must follow yyyy-MM-dd HH:mm:ss; the pattern has no zone, so the
                    // time is read in the device's default time zone.
                    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.expireTime)
                    val now = Date(System.currentTimeMillis())
                    val between = date.time - now.time
                    // Milliseconds left divided by one day's 86,400,000 ms. For example, an expiry
                    // 3.5 days ahead gives toDays 3.5, which the 1..7 branch shows as 3 days, and
                    // a past expiry gives a negative value.
                    val toDays = between.toFloat()/(24.toLong()*60*60*1000)
                    when {
                        toDays > 7.0 -> {
                            viewBind.desc.setTextColor(Color.parseColor("#333333"))
                            // substring(0,11) keeps the date and the separator after it, dropping
                            // the time of day.
                            viewBind.desc.text = "有效期截止日 ${item.expireTime?.substring(0,11)}"
                        }
                        // A value of exactly 7.0 lands here, because the branch above needs more
                        // than 7.
                        toDays in 1.0..7.0 -> {
                            viewBind.desc.setTextColor(Color.parseColor("#9958B6"))
                            viewBind.desc.text = "剩余${toDays.toInt()}天，请及时续费"
                        }
                        toDays > 0 -> {
                            // Less than a day left: fall back to hours, then minutes, then seconds
                            val hours = (between/(60*60*1000)).toInt()
                            viewBind.desc.setTextColor(Color.parseColor("#9958B6"))
                            viewBind.desc.text = "剩余${hours}小时，请及时续费"
                            if(hours==0){
                                val minute = (between/(60*1000)).toInt()
                                viewBind.desc.text = "剩余${minute}分钟，请及时续费"
                                if(minute==0){
                                    val second = (between/(1000)).toInt()
                                    viewBind.desc.text = "剩余${second}秒，请及时续费"
                                }
                            }
                        }
                        else -> {
                            // Reached when toDays is zero or negative, that is at or after
                            // expireTime.
                            viewBind.desc.setTextColor(Color.parseColor("#E33C0B"))
                            viewBind.desc.text = "到期已停用"
                        }
                    }
                }
            }
            item.type == 0||item.type==-1 -> {
                viewBind.type.text = "量付会员"
                // With total 0 the status line stays blank from the reset above.
                if (item.total == 0) {
                } else {
                    viewBind.desc.text = "总 ${item.total} 次   剩余 ${item.num} 次"
                }

            }
            else -> {
                viewBind.type.text = "会员类型${item.type}"
            }
        }
        // Hands the subscribe and details views, with the item and position, to the base class's
        // click handling.
        addClickChildView(viewBind,item,position,viewBind.subscribe,viewBind.details)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<SubscribeBean>() {
        /**
         * Called only for pairs already matched by cardId; a false result makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: SubscribeBean, newItem: SubscribeBean): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: SubscribeBean, newItem: SubscribeBean): Boolean {
            return oldItem.cardId == newItem.cardId
        }
    }
}
