/*
 * Hosts a single screen whose page fragments are swapped into the content view in response to
 * LiveData from its own view model and from app-wide view data. Login state drives most of the
 * flow: logging in syncs a key and starts MQTT, while logging out stops playback, unregisters MQTT
 * and clears fragments before the login page is shown. Each key emission sets up TTS and speech. A
 * network listener reconnects MQTT when connectivity returns and a user is present. onStop and
 * onDestroy stop or release these clients.
 */
package com.app.main.ui

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.app.ai.client.MQTTClient
import com.app.ai.client.SpeechClient
import com.app.ai.client.TTSClient
import com.app.app.AppHelper
import com.app.common.DataManager
import com.app.common.page.LoadingDialog
import com.app.global.App
import com.app.logger.LogUtil
import com.app.main.databinding.ActivityMainBinding
import com.app.mvvm.AbsVmVbActivity
import com.app.navigator.removeAllFragment
import com.app.navigator.replacePageFragment
import com.app.navigator.showDialogFragment
import com.app.network.ApiNetwork
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.cloud.libqcloudtts.TtsError
import com.tencent.cloud.libqcloudtts.TtsMode
import com.tencent.cloud.libqcloudtts.TtsResultListener
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo
import statusbar.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AbsVmVbActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Route of the page now shown. It is compared with new routes to avoid replacing the same
     * fragment twice, and the unauthorized handler reads it.
     */
    var page: String? = null

    private var networkListener: NetworkUtils.OnNetworkStatusChangedListener? = null

    override fun isInsetsBottom() = true

    override fun createLoading(): DialogFragment {
        return LoadingDialog()
    }

    override fun initData() {
        viewModel.viewData.pagePathLiveData.observe(this) {
            // A repeated emission of the current route, e.g. "/AI/AI_FRAGMENT" twice, leaves the
            // existing fragment in place.
            if (page != it) {
                page = it
                replacePageFragment(android.R.id.content, it)

            }
        }
        viewModel.viewData.splashEndLiveData.observe(this) {
            window.setBackgroundDrawable(null)
            StatusBarHelper.setLightStatusBar(this, true)
        }
        viewModel.viewData.keyLiveData.observe(this) {
            // Runs on every key emission, so TTS and speech are initialised again each time the
            // key changes.
            initTTS()
            initSpeech()
        }
        App.globalViewData.loadingLiveData.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        App.globalViewData.loginLiveData.observe(this) { isLogin ->
            lifecycleScope.launch(Dispatchers.IO) {
                if (!isLogin) {
                    DataManager.logout()
                }
                ApiNetwork.updateToken(DataManager.getUserToken())
            }
            // This branch runs on the main thread while the IO coroutine above runs concurrently,
            // so there is no ordering between the token update and the MQTT calls.
            if (isLogin) {
                viewModel.syncTencentKey()
                MQTTClient.instance.init(AppHelper.app)
                MQTTClient.instance.connect()
            } else {
                TTSClient.instance.stopPlay()
                MQTTClient.instance.unregisterResources()
                removeAllFragment()
            }
            // page is set before the replace, so a later pagePathLiveData emission of the same
            // route is skipped by the check in the first observer.
            page = if (isLogin) "/AI/AI_FRAGMENT" else "/USER/LOGIN_FRAGMENT"
            replacePageFragment(android.R.id.content, page!!, isLogin)
        }
        App.globalViewData.unauthorizedLiveData.observe(this) {
            lifecycleScope.launch(Dispatchers.IO) {
                DataManager.logout()
                ApiNetwork.updateToken(DataManager.getUserToken())
                LogUtil.e(page)
                // Triggers a global logout only while the AI page is showing. On any other page
                // the handler just clears the stored session and token.
                if (page == "/AI/AI_FRAGMENT") {
                    App.globalViewModel.logout()
                }
            }
        }
        App.globalViewData.membershipExpirationLiveData.observe(this) {
            if (it) {
                showDialogFragment("/USER/EXPIRATION_TIPS_DIALOG")
            }
        }
        networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                // A non-null shared user stands in for a logged-in check. The timestamp posted
                // afterwards differs on each reconnect, so its observers fire every time.
                if (App.globalViewModel.shareUserInfo != null) {
                    LogUtil.e("MQTT", "start connect")
                    MQTTClient.instance.init(AppHelper.app)
                    MQTTClient.instance.connect()
                    App.globalViewData.reConnectMqttLiveData.value = System.currentTimeMillis()
                }
            }

            override fun onDisconnected() {
                MQTTClient.instance.unregisterResources()
            }
        }
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
        // Reconnect MQTT one minute after start if the user is logged in
        lifecycleScope.launch(Dispatchers.IO) {
            // 60 * 1000 = 60000 ms, a one-minute wait before the login check.
            delay(60 * 1000)
            if (DataManager.isLogin()) {
                MQTTClient.instance.connect()
            }
        }
    }

    override fun initView() {
        viewModel.checkUserAgree()
    }

    override fun onDestroy() {
        // Nulling the field after unregistering makes a repeated onDestroy skip this block.
        networkListener?.let {
            NetworkUtils.unregisterNetworkStatusChangedListener(it)
            networkListener = null
        }
        TTSClient.instance.releaseOnMain()
        MQTTClient.instance.unregisterResources()
        SpeechClient.instance.stopAudioRecognize()
        super.onDestroy()
    }

    override fun onStop() {
        hideLoading()
        TTSClient.instance.stopPlay()
        super.onStop()
    }

    private fun initTTS() {
        TTSClient.instance.initOnMain(application)
        TTSClient.instance.ttsController?.init(this, TtsMode.ONLINE, object : TtsResultListener {
            override fun onError(
                error: TtsError,
                utteranceId: String,
                text: String
            ) {
                // Prefers the service error's message when one is present and falls back to the
                // top-level error message otherwise.
                if (error.serviceError != null) {
                    TTSClient.instance.ttsCallback?.onTTSPlayErr(error.serviceError.message)
                } else {
                    TTSClient.instance.ttsCallback?.onTTSPlayErr(error.message)
                }
            }

            override fun onSynthesizeData(
                bytes: ByteArray,
                utteranceId: String,
                text: String,
                engineType: Int,
                requestId: String,
                respJson: String
            ) {
                // Synthesized audio is dropped when no player exists. Otherwise, an error returned
                // by enqueue is passed on to the TTS callback.
                if (TTSClient.instance.mediaPlayer == null) return
                val player = TTSClient.instance.mediaPlayer
                val error = player?.enqueue(bytes, text, utteranceId)
                error?.getmMessage()?.let {
                    TTSClient.instance.ttsCallback?.onTTSPlayErr(it)
                }
            }

            // Left empty; the controller is initialised in ONLINE mode above.
            override fun onOfflineAuthInfo(offlineAuthInfo: QCloudOfflineAuthInfo) {

            }
        })
    }

    private fun initSpeech() {
        SpeechClient.instance.initOnMain(application)
    }
}
