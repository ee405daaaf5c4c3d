/*
 * Runs the phone-and-SMS-code login screen, driven by an activity-scoped UserViewModel. A login
 * tap first checks the agreement checkbox and then the phone format, and only then calls
 * checkRegister. The answer comes back through isRegisterLiveData, and login() runs either at once
 * or after the register tips dialog is confirmed. The countdown and error codes also arrive as
 * LiveData. The checked field and the red tips view are shared across the listeners, and every tip
 * path goes through updateTipsUi so that its 2-second auto-hide stays consistent.
 */
package com.app.user.ui

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.common.DataManager
import com.app.ext.invisible
import com.app.ext.setOnSingleClickListener
import com.app.ext.visible
import com.app.global.App
import com.app.global.R
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.showDialogFragment
import com.app.user.R as UserR
import com.app.user.UserViewModel
import com.app.user.databinding.FragmentLoginBinding
import com.app.user.ui.dialog.RegisterTipsDialog
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/USER/LOGIN_FRAGMENT")
class LoginFragment : AbsVmVbFragment<EmptyViewModel, FragmentLoginBinding>() {

    /**
     * Scoped to the hosting activity, so the LiveData observed here is the same instance that
     * checkRegister, sendSms and login act on.
     */
    private val shareUserViewModel: UserViewModel by activityViewModels()

    @SuppressLint("SetTextI18n")
    override fun initData() {
        shareUserViewModel.run {
            with(viewData.isRegisterLiveData) {
                observe(this@LoginFragment) {
                    //本地调用登录接口，200ms内才会进行是否有注册的请求
                    if (System.currentTimeMillis() - it.second < 200) {
                        // When the first value is true, login only happens through the dialog's
                        // submit listener. When it is false, login happens immediately.
                        if (it.first) {
                            //弹出注册提示框
                            (showDialogFragment(
                                "/USER/REGISTER_TIPS_DIALOG",
                            ) as RegisterTipsDialog).onClickSubmitListener = {
                                login()
                            }
                        } else {
                            //直接登录
                            login()
                        }
                    }
                }
            }

            with(viewData.downTimeLiveData) {
                observe(this@LoginFragment) {
                    updateDownTimeUi(it)
                }
            }
        }
    }


    /**
     * Three states: null means neither the login button nor the checkbox has been tapped yet, so
     * no "please read" tip is shown. The first login tap turns null into false, which makes the
     * tip appear.
     */
    private var checked: Boolean? = null

    override fun initView() {
        App.globalViewModel.isLoginApp = true
        viewBind.run {
            loginBtn.setOnSingleClickListener {
                if (checked == null) {
                    checked = false
                }
                // The login state is read off the main thread, and the UI checks run back on Main.
                // Because && short-circuits, checkPhoneTipsUi and its error dialog only run once
                // the checkbox is agreed.
                lifecycleScope.launch(Dispatchers.IO) {
                    val isLogin = DataManager.isLogin()
                    withContext(Dispatchers.Main) {
                        if (!isLogin && updateCheckBoxUi() && checkPhoneTipsUi()) {
                            shareUserViewModel.checkRegister(viewBind.phone.phoneText)
                        }
                    }
                }
            }
            // Clearing the text also fires the phone watcher below, which disables the login
            // button.
            delete.setOnClickListener {
                //清空手机号
                viewBind.phone.setText("");
            }

            //获取验证码
            codeBtn.setOnSingleClickListener {
                // The code is requested only for a phone number that passes the format check.
                // Focus then moves to the code field.
                if (checkPhoneTipsUi()) {
                    shareUserViewModel.sendSms(viewBind.phone.phoneText)
                    viewBind.code.requestFocusFromTouch()
                }
            }

            phone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every edit resets the colour that checkPhoneTipsUi may have set to red,
                // recomputes whether login is enabled, and hides any pending tip.
                override fun afterTextChanged(s: Editable?) {
                    viewBind.phone.setTextColor(requireContext().getColor(R.color.color_333333))
                    updateLoginBtnUi()
                    //手机号改变，清空状态
                    updateTipsUi()
                }
            })

            code.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewBind.code.setTextColor(requireContext().getColor(R.color.color_333333))
                    updateLoginBtnUi()
                    updateTipsUi()
                }
            })

            checkbox.setOnClickListener {
                // A null state becomes true on the first tap, and after that each tap toggles the
                // value.
                checked = if (checked == null) true else !checked!!
                updateCheckBoxUi()
            }
            //隐私保护政策
            privacyPolicy.setOnClickListener {
                showDialogFragment(
                    "/COMMON/WEB_DIALOG", "隐私保护政策", "https://www.company.example/ys/privacy.html"
                )
            }

            //用户协议
            userAgreement.setOnClickListener {
                showDialogFragment(
                    "/COMMON/WEB_DIALOG", "用户协议", "https://www.company.example/ys/agreement.html"
                )
            }

            shareUserViewModel.viewData.run {
                errCodeLiveData.observe(this@LoginFragment) {
                    // Each error code opens its own tips dialog. Its dismissal runs in
                    // lifecycleScope, so it is cancelled if the fragment's lifecycle ends within
                    // the 2 seconds.
                    val dialog: DialogFragment? = showDialogFragment("/USER/ERR_TIPS_DIALOG", it, "#00000000")
                    //2s后关闭提示框
                    try {
                        lifecycleScope.launch {
                            delay(2000)
                            dialog?.dismiss()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            //初始状态
            updateLoginBtnUi()
            // checked is still null here, so this call only sets the unselected images and hides
            // the tip.
            updateCheckBoxUi()

            KeyboardUtils.showSoftInput(phone)
        }
    }

    private fun login() {
        // Only lengths are checked here, matching the button rule. The value from
        // isRegisterLiveData can arrive after the user has edited the fields, and in that case
        // login is skipped silently.
        if (viewBind.phone.phoneText.length == 11 && viewBind.code.text.length == 6) {
            shareUserViewModel.login(viewBind.phone.phoneText, viewBind.code.text.toString())
        }
    }

    /**
     * @return 是否同意勾选
     */
    private fun updateCheckBoxUi(): Boolean {
        // Returns true only when checked is true. Both false and null return false, but only false
        // shows the "please read" tip.
        if (checked == true) {
            updateTipsUi()
            viewBind.checkImg.setImageResource(UserR.drawable.ic_check_selected)
            viewBind.checkImg.setBackgroundResource(UserR.drawable.bg_check_selected)
        } else if (checked == false) {
            updateTipsUi(getString(UserR.string.please_read))
            viewBind.checkImg.setImageResource(UserR.drawable.ic_check_normal)
            viewBind.checkImg.setBackgroundResource(UserR.drawable.bg_check_normal)
        } else {
            updateTipsUi()
            viewBind.checkImg.setImageResource(UserR.drawable.ic_check_normal)
            viewBind.checkImg.setBackgroundResource(UserR.drawable.bg_check_normal)
        }
        return checked ?: false
    }

    /**
     * 按钮展示状态
     */
    private fun updateLoginBtnUi() {
        // For example, an 11-character phone with a 5-character code leaves the button disabled
        // and grey. Both lengths must match exactly.
        if (viewBind.phone.phoneText.length == 11 && viewBind.code.text.length == 6) {
            viewBind.loginBtn.isEnabled = true
            viewBind.loginBtn.setNormalBackgroundColor(getContext()!!.getColor(R.color.color_10A37F))
        } else {
            viewBind.loginBtn.isEnabled = false
            viewBind.loginBtn.setNormalBackgroundColor(getContext()!!.getColor(R.color.color_999999))
        }
    }

    private fun checkPhoneTipsUi(): Boolean {
        // The number must be 1, then a digit from 3 to 9, then nine more digits. "13812345678"
        // passes, while "12812345678" or a 10-digit number shows the error dialog and turns the
        // text red.
        if (!isValidChinesePhoneNumber(viewBind.phone.phoneText)) {
            //提示手机号格式不对
            viewBind.phone.setTextColor(requireContext().getColor(R.color.color_B91C1C))
            showDialogFragment(
                "/USER/ERR_TIPS_DIALOG", "手机号码格式不正确"
            )
        } else {
            return true
        }
        return false
    }

    private fun updateDownTimeUi(time: Int) {
        // Zero marks the end of the countdown and restores the "get code" label and its colour.
        // Any other value is shown as the remaining seconds.
        if (time != 0) {
            viewBind.codeBtn.setTextColor(requireContext().getColor(R.color.color_333333))
            viewBind.codeBtn.text = "倒计时 $time 秒"
        } else {
            viewBind.codeBtn.text = "获取验证码"
            viewBind.codeBtn.setTextColor(requireContext().getColor(R.color.color_0C8265))
        }
    }

    /**
     * 提示文字状态
     */
    private fun updateTipsUi(text: String? = null) {
        // A null text hides the tip and cancels any pending hide. Otherwise the tip is shown, and
        // the earlier hide is removed before reposting, so each new tip gets a full 2 seconds.
        if (text == null) {
            viewBind.redTips.removeCallbacks(hideTips)
            viewBind.redTips.invisible()
        } else {
            viewBind.redTips.text = text
            viewBind.redTips.removeCallbacks(hideTips)
            viewBind.redTips.visible()
            viewBind.redTips.postDelayed(hideTips, 2000)
        }
    }

    private val hideTips = Runnable {
        viewBind.redTips.invisible()
    }

    // 检查验证码是否为6位数字
    private fun isValid6DigitCode(code: String): Boolean {
        val regex = "^\\d{6}$"
        return code.matches(regex.toRegex())
    }

    // 检查手机号码是否为中国有效的11位手机号码
    private fun isValidChinesePhoneNumber(phoneNumber: String): Boolean {
        // Only the digits 3 to 9 are allowed after the leading 1. Separators or a country prefix
        // make the match fail.
        val regex = "^1[3-9]\\d{9}$"
        return phoneNumber.matches(regex.toRegex())
    }
}
