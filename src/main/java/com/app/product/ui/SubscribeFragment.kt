/*
 * Lists subscription cards and routes the row buttons: details opens the detail page for that
 * card, and subscribe opens a price dialog. The view model is shared with the activity, so a
 * payment result posted to it from elsewhere reloads the list here.
 */
package com.app.product.ui

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.adapter.ext.setOnChildClick
import com.app.ext.toJson
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.openPageFragment
import com.app.navigator.popBackStack
import com.app.navigator.showDialogFragment
import com.app.product.R
import com.app.product.databinding.FragmentSubscribeBinding

@Route(path = "/PRODUCT/SUBSCRIBE_FRAGMENT")
class SubscribeFragment : AbsVmVbFragment<EmptyViewModel, FragmentSubscribeBinding>() {

    private val adapter = SubscribeListAdapter()


    /**
     * Scoped to the activity, so all fragments of that activity share one instance and its
     * LiveData.
     */
    private val shareViewModel by activityViewModels<SubscriberViewModel>()

    override fun initData() {
        shareViewModel.viewData.subscriberListLiveData.observe(this) {
            adapter.submitList(it)
        }
        // Every payment-result emission refetches the list, and the emitted value is ignored. If a
        // result is already held, it is delivered when observation starts, so the list may load
        // twice.
        shareViewModel.viewData.payResultTimeLiveData.observe(this) {
            shareViewModel.getSubscriberList()
        }
        shareViewModel.getSubscriberList()
    }

    override fun initView() {
        viewBind.back.setOnClickListener { popBackStack() }
        viewBind.subList.adapter = adapter
        viewBind.subList.layoutManager = LinearLayoutManager(context)

        adapter.setOnChildClick { _, data, view, _ ->
            when (view.id) {
                R.id.details -> {
                    // The card id goes out as a string under "info", and the detail fragment reads
                    // it into cardId.
                    openPageFragment(
                        path = "/PRODUCT/SUBSCRIBE_DETAIL_FRAGMENT",
                        title = data.cardName,
                        info = "${data.cardId}"
                    )
                }

                R.id.subscribe -> {
                    // The card's goods are passed to the dialog as JSON, or as null when goods is
                    // null.
                    showDialogFragment("/PRODUCT/SUBSCRIBE_PRICE_DIALOG", data.cardName, data.goods?.toJson())
                }
            }
        }
    }

    override fun isInsetsTop() = true

}
