/*
 * Shows a subscription payment page for one Good and starts Alipay or WeChat payment through a
 * view model shared with the hosting activity. initView injects the title and info arguments,
 * parses info as Good JSON and wires the pay buttons to order requests. initData subscribes to the
 * shared view model's order, date and pay-result data, then asks for the subscription order. An
 * Alipay order that comes back is passed, with a PayTask, back to the view model, and a fresh pay
 * result either closes the page or shows a toast.
 */
package com.app.product.ui

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.app.ext.gson
import com.app.ext.setOnSingleClickListener
import com.app.model.product.Good
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.popBackStack
import com.app.product.databinding.FragmentSubscribePayBinding
import com.app.wechat.WechatHelper
import com.blankj.utilcode.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

@Route(path = "/PRODUCT/SUBSCRIBE_PAY_FRAGMENT")
class SubscribePayFragment:AbsVmVbFragment<EmptyViewModel, FragmentSubscribePayBinding>() {

    /**
     * Scoped to the activity, so the orders and results it holds are shared with other screens of
     * that activity instead of being reset with this fragment.
     */
    private val shareViewModel : SubscriberViewModel by activityViewModels()

    @Autowired(name = "title")
    @JvmField
    var title: String? = ""

    @Autowired(name = "info")
    @JvmField
    var info: String? = ""

    private var good :Good? = null

    private var payTask: PayTask? = null

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun initView() {
        // Must run before info is read, since it fills title and info from the arguments.
        ARouter.getInstance().inject(this)
        WechatHelper.initWechat(requireContext())
        // Bad JSON yields null instead of a crash; with no good the pay buttons do nothing and no
        // order is fetched.
        good = info?.let {
            try {
                gson.fromJson(it, Good::class.java)
            }catch (e:Exception){
                null
            }
        }
        setViewInsets(viewBind.toolBar)
        viewBind.back.setOnClickListener { popBackStack() }

        // Shows the current time until the subscription data replaces it with its start time.
        viewBind.time.text = SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(Date())
        viewBind.price.text = good?.price.toString()
        viewBind.programme.text = title+"  "+good?.name?.replace("12个月","1年期")

        viewBind.aliPay.setOnSingleClickListener {
            good?.let { shareViewModel.oderAli(it.id,"ali_app") }
        }

        viewBind.wxPay.setOnSingleClickListener {
            good?.let { shareViewModel.oderWX(it.id,"wx_app") }
        }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun initData() {

        shareViewModel.viewData.subscribePreLiveData.observe(this) {
            // continueDate and start must use yyyy-MM-dd HH:mm:ss, and both are shown in a
            // year-month-day hour-minute form.
            viewBind.content.text = "截止至"+SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it.continueDate))
            viewBind.time.text = SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it.start))
        }

        shareViewModel.viewData.aliOrderLiveData.observe(this) {
            if (activity!=null){
                // One PayTask is made and then reused for later orders.
                if (payTask==null){
                    payTask = PayTask(requireActivity())
                }
                payTask?.let { task ->
                    shareViewModel.aliPayTask(it,task)
                }
            }
        }

        shareViewModel.viewData.payResultTimeLiveData.observe(this){
            // Only handle a pay result that was posted just now
            if (System.currentTimeMillis() - it.second < 500){
                when (it.first) {
                    0 -> {
                        // Result 0 closes the page; the other codes only show a toast.
                        lifecycleScope.launch(Dispatchers.Main){
                            popBackStack()
                        }
                        ToastUtils.showShort("支付成功！")
                    }
                    -2 -> {
                        ToastUtils.showShort("支付取消！")
                    }
                    else -> {
                        ToastUtils.showShort("支付失败！")
                    }
                }
            }
        }

        // Runs after the observers are registered, so the response reaches them. Without a good
        // there is no order to fetch.
        good?.id?.let { shareViewModel.getSubscribeOrder(it) }
    }
}
