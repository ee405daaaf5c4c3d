/*
 * Shows the privacy notice that comes before the agreement page. initView wires the cancel and
 * confirm buttons and calls initLink, which turns two titles inside the notice text into links
 * that open a web dialog route. Cancel calls ActivityManager.finishAllActivity, and confirm asks
 * the shared MainViewModel to switch to the affirm route. Hiding the fragment sets the splash
 * window background and calls fullScreen(false).
 */
package com.app.main.ui.page

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.app.ActivityManager
import com.app.main.R
import com.app.main.databinding.FragmentPrivacyBinding
import com.app.main.ui.MainViewModel
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.showDialogFragment
import statusbar.fullScreen

@SuppressLint("NonConstantResourceId")
@Route(path = "/MAIN/PRIVACY_FRAGMENT")
class PrivacyFragment : AbsVmVbFragment<EmptyViewModel, FragmentPrivacyBinding>() {
    private val shareMainViewModel by activityViewModels<MainViewModel>()

    override fun initView() {
        viewBind.btnCancel.setOnClickListener { ActivityManager.finishAllActivity() }
        viewBind.btnConfirm.setOnClickListener(onConfirmClicked)
        initLink()
    }

    override fun initData() {

    }

    /**
     * 初始化链接
     */
    private fun initLink() {
        val text = getString(R.string.privacy_content)
        // LinkMovementMethod is needed so that touches on the TextView reach each ClickableSpan's
        // onClick.
        viewBind.privacyContent.movementMethod = LinkMovementMethod.getInstance()

        val spannableString = SpannableStringBuilder(text)

        // Both titles are searched for inside the notice text to place the spans, so
        // R.string.privacy_content must contain each one. indexOf matches only the first
        // occurrence, and a missing title gives -1, a range that setSpan rejects.
        val privacyPolicy = getString(com.app.global.R.string.privacy_policy)
        val userAgreement = getString(com.app.global.R.string.user_agreement)

        // 添加链接样式
        val clickableSpan1 = object : ClickableSpan() {
            // A transparent highlight stops the TextView from tinting the touched span. The title
            // and page address are then passed to the web dialog route.
            override fun onClick(widget: View) {
                (widget as TextView).setHighlightColor(
                    requireContext().resources.getColor(
                        android.R.color.transparent
                    )
                )
                showDialogFragment(
                    this@PrivacyFragment, "/COMMON/WEB_DIALOG",
                    privacyPolicy, "https://www.app-docs.example/ys/privacy.html"
                )
            }

            // super applies the default link colour and underline first, so these lines replace
            // them with the green colour and no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().resources.getColor(com.app.global.R.color.color_10A37F)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // The end is the start plus the title length. For example, a 4-character title at index 10
        // covers 10 up to 14. EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge unlinked.
        spannableString.setSpan(
            clickableSpan1,
            spannableString.indexOf(privacyPolicy),
            spannableString.indexOf(privacyPolicy) + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 添加链接样式
        val clickableSpan2 = object : ClickableSpan() {
            // Works like the first span but opens the user agreement page.
            override fun onClick(widget: View) {
                (widget as TextView).setHighlightColor(
                    requireContext().resources.getColor(
                        android.R.color.transparent
                    )
                )
                showDialogFragment(
                    this@PrivacyFragment, "/COMMON/WEB_DIALOG",
                    userAgreement, "https://www.app-docs.example/ys/agreement.html"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().resources.getColor(com.app.global.R.color.color_10A37F)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        spannableString.setSpan(
            clickableSpan2,
            spannableString.indexOf(userAgreement),
            spannableString.indexOf(userAgreement) + userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The SPANNABLE buffer type keeps the spans attached to the displayed text.
        viewBind.privacyContent.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * 页面显示或隐藏状态发生改变时
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        /**
         * 页面隐藏时将窗口背景设为启动图，并复位状态栏
         */
        if (hidden) {
            requireActivity().window.setBackgroundDrawableResource(R.drawable.bg_splash)
            requireActivity().fullScreen(false)
        }
    }

    private val onConfirmClicked = View.OnClickListener {
        shareMainViewModel.switchPage("/MAIN/AFFIRM_FRAGMENT")
    }

}
