/*
 * Full-screen routed fragment that shows a web page under a title bar with a back button and a
 * progress bar. initView copies the title and url in from the route arguments, sets the window and
 * status bar style, loads the url, and then configures the WebView settings and clients. Back
 * walks the WebView history and pops the fragment off the back stack when no earlier page is left.
 * Links with an http or https scheme stay in the WebView, while any other scheme is sent to the
 * system as a view intent.
 */
package com.app.common.page

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.common.databinding.FragemtnWebviewBinding
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.popBackStack
import kotlin.jvm.JvmField
import autosize.WindowStyleHelper
import com.alibaba.android.arouter.launcher.ARouter
import statusbar.StatusBarHelper

@Route(path = "/COMMON/WEB_FRAGMENT")
class WebFragment : AbsVmVbFragment<EmptyViewModel, FragemtnWebviewBinding>() {

    @Autowired(name = "title")
    @JvmField
    var title: String? = ""

    /**
     * Read from the argument named "info"; when it is null, no page is loaded.
     */
    @Autowired(name = "info")
    @JvmField
    var url: String? = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Has to come first: title and url keep their defaults until the arguments are copied in
        // here.
        ARouter.getInstance().inject(this)
        WindowStyleHelper.setWindowFlagStyleImmersive(requireActivity())
        // Changes the whole host activity window, not only this fragment's view.
        requireActivity().window.setBackgroundDrawable(null)
        StatusBarHelper.setStatusBarMode(requireActivity(), true)
        viewBind.title.text = title
        viewBind.back.setOnClickListener {
            if (viewBind.webView.canGoBack()) {
                viewBind.webView.goBack()
            } else
            popBackStack()
        }
        url?.run {
            viewBind.webView.loadUrl(this)
        }

        // The settings below are applied after loadUrl has been called, so the first load starts
        // before they take effect.
        val webSetting = viewBind.webView.getSettings();
        // 设置JS是否可用
        webSetting.javaScriptEnabled = true
        //是否阻塞加载网络图片  协议http or https
        webSetting.blockNetworkImage = false
        //不允许https页面加载http内容(5.0以上默认也不允许)
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSetting.setSupportZoom(true)
        //设置缓存模式
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE

        // 设置是否允许 WebView 使用 File 协议
        webSetting.allowFileAccess = true
        //支持数据库
        webSetting.databaseEnabled = true
        //启用或禁用DOM缓存
        webSetting.domStorageEnabled = true
        //设置是否显示WebView的缩放控件
        webSetting.setDisplayZoomControls(true)
        //设置编码格式
        webSetting.defaultTextEncodingName = "utf-8"
        webSetting.mediaPlaybackRequiresUserGesture = true;//设置媒体内容是否可以自动播放
        webSetting.javaScriptCanOpenWindowsAutomatically = false;
        viewBind.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request turns into the text "null" and so takes the non-http branch.
                val url = request?.url.toString()
                return if (url.startsWith("http:") || url.startsWith("https:")) {
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    try {
                        // Non-web schemes go to an outside app; the browsable category and the
                        // cleared component and selector restrict the intent to apps that accept
                        // browsable links.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context?.startActivity(intent)
                    } catch (e: Exception) {
                    }
                    // Returning true keeps the WebView from loading the link, even when
                    // startActivity threw and was ignored.
                    true
                }
            }
        })
        viewBind.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(
                view: WebView,
                newProgress: Int
            ) {
                super.onProgressChanged(view, newProgress)
                //进度发生变化的时候
                viewBind.progressBar.progress = newProgress
                // Progress 100 hides the bar; any lower value, for example at the start of the
                // next page, shows it again.
                if (newProgress == 100) {
                    viewBind.progressBar.visibility = View.GONE
                } else {
                    //设置进度条的进度的显示
                    viewBind.progressBar.visibility = View.VISIBLE
                }
            }
        });
    }

    override fun initData() {

    }
    /**
     * Overrides the base fragment's top-inset flag with true; WebDialog instead passes its root
     * view to setViewInsets.
     */
    override fun isInsetsTop(): Boolean {
        return true
    }
}
