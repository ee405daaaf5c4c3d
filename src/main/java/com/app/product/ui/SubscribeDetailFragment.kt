/*
 * Shows the subscription records of one card. The route arguments supply the card title and id,
 * the view model fetches that card's list, and the result flows through LiveData into the list
 * adapter. cardId holds the route argument only after the inject call in initView, so initData
 * depends on initView having run first.
 */
package com.app.product.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ext.gone
import com.app.ext.visible
import com.app.mvvm.AbsVmVbFragment
import com.app.navigator.popBackStack
import com.app.product.databinding.FragmentSubscribeDetailBinding
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/PRODUCT/SUBSCRIBE_DETAIL_FRAGMENT")
class SubscribeDetailFragment : AbsVmVbFragment<SubscriberViewModel, FragmentSubscribeDetailBinding>() {


    private val adapter = SubscribeDetailListAdapter()


    @JvmField
    @Autowired(name = "title")
    var title: String? = ""

    /**
     * Filled from the "info" argument, which the subscription list page sets to the card id as a
     * string.
     */
    @JvmField
    @Autowired(name = "info")
    var cardId: String? = ""

    override fun initData() {
        // The placeholder is toggled on every emission, so a later non-empty list hides it again.
        viewModel.viewData.subscriberDetailListLiveData.observe(this) {
            adapter.submitList(it)
            if (it.isEmpty()) {
                viewBind.empty.visible()
            } else {
                viewBind.empty.gone()
            }
        }
        viewModel.getSubscriberDetailList(cardId!!)
    }

    override fun initView() {
        // Copies the "title" and "info" arguments into the fields above, keeping each field's
        // current value when its key is absent.
        ARouter.getInstance().inject(this)
        viewBind.back.setOnClickListener { popBackStack() }
        viewBind.cardTitle.text = title
        viewBind.subDetailList.adapter = adapter
        viewBind.subDetailList.layoutManager = LinearLayoutManager(context)
    }

    override fun isInsetsTop(): Boolean {
        return true
    }

}
