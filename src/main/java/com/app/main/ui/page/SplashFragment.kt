/*
 * Shows a four-second splash countdown while syncing login state in the background, then hands off
 * to the host activity. initData starts syncInfo, which fetches window insets and, for a logged-in
 * user, loads the stored token into ApiNetwork and asks the shared MainViewModel for user info.
 * initView runs the countdown on the main thread and calls checkLogin when it ends. Tapping the
 * skip group cancels the countdown and calls checkLogin at once.
 */
package com.app.main.ui.page

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.app.AppHelper
import com.app.common.DataManager
import com.app.global.App
import com.app.main.R
import com.app.main.databinding.FragmentSplashBinding
import com.app.main.ui.MainViewModel
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.network.ApiNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/MAIN/SPLASH_FRAGMENT")
class SplashFragment : AbsVmVbFragment<EmptyViewModel, FragmentSplashBinding>() {

    /**
     * activityViewModels shares this instance with the host activity, so the splashEnd and
     * user-info calls reach it.
     */
    private val shareMainViewModel by activityViewModels<MainViewModel>()
    /**
     * Kept so the skip tap can cancel the countdown.
     */
    private var job: Job? = null;

    private fun syncInfo() {
        lifecycleScope.launch(Dispatchers.IO) {
            AppHelper.getWindowInsets()
            // 登录事件
            if (!DataManager.isLogin()) {
                App.globalViewModel.isLoginApp = true
            } else {
                App.globalViewModel.isLoginApp = false
                // The token goes to ApiNetwork before getUserInfo so that request carries it.
                val userToken = DataManager.getUserToken()
                ApiNetwork.updateToken(userToken)
                shareMainViewModel.getUserInfo()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val rootView = viewBind.root
        setViewInsets(rootView)

        // Each of the four steps shows the seconds left and an image, then waits one second.
        job = lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                viewBind.downtime.text = "4s"
                viewBind.downtimeImg.setImageResource(R.drawable.svg_s1)
                delay(1000)
                viewBind.downtime.text = "3s"
                viewBind.downtimeImg.setImageResource(R.drawable.svg_s2)
                delay(1000)
                viewBind.downtime.text = "2s"
                viewBind.downtimeImg.setImageResource(R.drawable.svg_s3)
                delay(1000)
                viewBind.downtime.text = "1s"
                viewBind.downtimeImg.setImageResource(R.drawable.svg_s4)
                delay(1000)
                checkLogin()
            }
        }

        viewBind.jumpGroup.setOnClickListener {
            // Cancelling first stops the countdown from calling checkLogin a second time.
            job?.cancel()
            checkLogin()
        }

    }

    fun checkLogin() {
        shareMainViewModel.splashEnd()
        //获取应用全局vm
        lifecycleScope.launch(Dispatchers.IO) {
            App.globalViewData.loginLiveData.value = DataManager.isLogin()
        }
    }

    override fun initData() {
        syncInfo()
    }

}
