/*
 * A dialog that tells a newly registered member how many days of free usage they were given. The
 * number is computed from the expireTime in the globally shared user info. Tapping cancel, submit
 * or the background closes it.
 */
package com.app.ai.ui.dialog

import android.annotation.SuppressLint
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ai.databinding.DialogGiftTipsBinding
import com.app.global.App
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/AI/LOGIN_GIFT_DIALOG")
class LoginGiftDialog : AbsVmVbDialog<EmptyViewModel, DialogGiftTipsBinding>() {
    override fun initData() {}

    @SuppressLint("SimpleDateFormat")
    private fun getDay(expireTime: String): String {
        // Parses the string with the device's default time zone. A string in any other shape
        // throws ParseException.
        val d1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(expireTime)
        val now = Date(System.currentTimeMillis())
        val diff = d1.time - now.time
        // Converts milliseconds to days as a Float, using 86,400,000 ms per day.
        val day: Float = (diff * 1.0f / (1000 * 60 * 60 * 24))
        // Adding 0.5 before truncating rounds to the nearest day, so 2.6 becomes 3 and 2.4 becomes
        // 2. toInt truncates toward zero, so -1.2 gives -0.7, which shows as 0.
        return (0.5 + day).toInt().toString()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewBind.cancelBtn.setOnClickListener {
            dismiss()
        }
        viewBind.submitBtn.setOnClickListener {
            dismiss()
        }
        viewBind.rootGroup.setOnClickListener {
            dismiss()
        }

        // If expireTime is null, the description keeps the text from its layout.
        val expireTime = App.globalViewModel.shareUserInfo?.expireTime
        if (expireTime != null) {
            viewBind.giftReminderDesc.text =
                "新注册会员赠送${getDay(expireTime)}天使用时长\n点击侧菜单中‘版本订阅’可续费"
        }
    }

}
