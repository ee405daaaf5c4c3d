/*
 * Bottom dialog that shows a list of goods decoded from the JSON "info" argument under the "title"
 * argument. When a good is tapped, it closes and opens the subscribe pay page, passing that good
 * as JSON. initView injects the routed arguments, parses the list and wires the views. initData
 * submits whatever initView parsed, so it shows goods only after initView has run.
 */
package com.app.product.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.adapter.ext.setOnItemClick
import com.app.ext.gson
import com.app.ext.toJson
import com.app.model.product.Good
import com.app.mvvm.AbsVmVbBottomDialog
import com.app.navigator.openPageFragment
import com.app.product.databinding.DialogSubscribePriceBinding
import com.google.gson.reflect.TypeToken
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/PRODUCT/SUBSCRIBE_PRICE_DIALOG")
class SubscribePriceDialog : AbsVmVbBottomDialog<SubscriberViewModel, DialogSubscribePriceBinding>() {
    @JvmField
    @Autowired(name = "title")
    var title: String? = ""

    @JvmField
    @Autowired(name = "info")
    var info: String? = ""
    private var goods: List<Good>? = null
    private val adapter = SubscribePriceListAdapter()

    override fun initData() {
        adapter.submitList(goods)
    }

    override fun initView() {
        // Must run before title and info are read, otherwise both still hold their empty defaults.
        ARouter.getInstance().inject(this)
        // A null or empty info yields null goods rather than parsing.
        goods = if (!info.isNullOrEmpty()) gson.fromJson(info, object : TypeToken<List<Good>>() {}.type) else null
        viewBind.cancelBtn.setOnClickListener { dismiss() }
        viewBind.title.setText(title)
        viewBind.priceList.setAdapter(adapter)
        viewBind.priceList.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClick { _, good, _ ->
            dismiss()
            // The pay page reuses this dialog's title.
            openPageFragment(
                path = "/PRODUCT/SUBSCRIBE_PAY_FRAGMENT",
                title = title,
                data = good.toJson()
            )
        }
    }
}
