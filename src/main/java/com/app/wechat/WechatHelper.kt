/*
 * Wraps one lazily created WeChat SDK API object used for login, payment, sharing and coming back
 * from mini programs. initWechat has to run first, because every later call goes through the
 * nullable api and silently does nothing while it is null. The oauth and pay senders store the
 * caller's event handler, and onReq and onResp later forward the SDK's callbacks to whichever
 * handler was stored last. Each share method builds a media object, wraps it in a WXMediaMessage,
 * and sends it either to a chat or to the timeline.
 */
package com.app.wechat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.app.model.pay.WxOrderBean
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.io.IOException

object WechatHelper {

    /**
     * Same id is used both when creating the API object and when registering the app.
     */
    private const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"

    /**
     * Created once by initWechat and shared by every call; null until then.
     */
    private var api: IWXAPI? = null

    /**
     * Set by the most recent oauth or pay request; a newer request replaces it, so only the latest
     * caller receives onReq and onResp.
     */
    private var mWXAPIEventHandler: IWXAPIEventHandler? = null


    /**
     * File sharing uses a content URI only on API level 24 or higher; below that, the share's link
     * is sent as the path.
     */
    private fun checkAndroidNotBelowN(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    /**
     * Returns false when initWechat has not run; otherwise compares the API level the installed
     * WeChat supports with a fixed threshold.
     */
    private fun checkVersionValid(): Boolean {
        val wxApi = api ?: return false
        return wxApi.wxAppSupportAPI >= 0x27000D00
    }


    /**
     * Returns null when the file is null or missing. Otherwise builds a FileProvider URI under the
     * authority packageName plus .fileprovider, which needs a matching provider declared in the
     * manifest, and grants read access to the WeChat package so it can open the file.
     */
    fun getFileUri(context: Context, file: File?): String? {
        if (file?.exists() == true) {
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return uri.toString()
        }
        return null
    }

    /**
     * Expects a ShowMessageFromWX request whose media object is a WXAppExtendObject. It relaunches
     * this app's launcher activity, putting extInfo under WX_SHOW_MESSAGE and marking the launch
     * as coming from a mini program.
     */
    fun goToMsg(context: Context, req: BaseReq) {
        val showReq = req as ShowMessageFromWX.Req
        val wxMsg = showReq.message
        val obj = wxMsg.mediaObject as WXAppExtendObject
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent!!.putExtra("WX_SHOW_MESSAGE", obj.extInfo)
        intent.putExtra("__launcher__", "miniProgram")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        context.startActivity(intent)
    }

    /**
     * Lets the SDK parse an intent delivered to the callback activity and invoke the given
     * handler. It does nothing for a null intent or before initWechat, and exceptions are printed
     * rather than rethrown.
     */
    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler) {
        try {
            if (intent != null) {
                api?.handleIntent(intent, handler)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Creates the API object only once; later calls keep the first object and ignore the new
     * context.
     */
    fun initWechat(context: Context) {
        if (api == null) {
            // 微信支付和分享
            api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false)
        }
    }

    /**
     * Returns false before initWechat as well as when the app is not installed.
     */
    fun isInstalled(): Boolean {
        return api?.isWXAppInstalled ?: false
    }

    /**
     * Forwards to the stored handler; the request is dropped when no oauth or pay request has set
     * one.
     */
    fun onReq(req: BaseReq) {
        mWXAPIEventHandler?.onReq(req)
    }

    fun onResp(resp: BaseResp) {
        mWXAPIEventHandler?.onResp(resp)
    }

    fun registerApp() {
        api?.registerApp(WX_APP_ID)
    }

    /**
     * Asks for user-info authorization with a fixed state string; the result arrives through
     * onResp on the handler stored here.
     */
    fun sendOauthRequest(eventHandler: IWXAPIEventHandler?) {
        mWXAPIEventHandler = eventHandler
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "none"
        api?.sendReq(req)
    }

    /**
     * Copies the order fields one to one into a PayReq, including its sign value; the payment
     * result comes back through onResp on the handler stored here.
     */
    fun sendPayRequest(order: WxOrderBean.WxResult, eventHandler: IWXAPIEventHandler?) {
        mWXAPIEventHandler = eventHandler
        val req = PayReq()
        req.appId = order.appid
        req.nonceStr = order.noncestr
        req.packageValue = order.`package`
        req.prepayId = order.prepayid
        req.timeStamp = order.timestamp
        req.partnerId = order.partnerid
        req.sign = order.sign
        api?.sendReq(req)
    }

    /**
     * Sends a file. With a recent enough WeChat on API 24 or later, the path is a granted content
     * URI; otherwise the share's link stands in as the path. The file's bytes are also read fully
     * into memory, and a read failure surfaces as IOException; a null file leaves fileData null.
     */
    @Throws(IOException::class)
    fun shareFileToWeiXin(
        context: Context,
        share: WechatShare,
        isSceneSession: Boolean = true
    ) {
        val fileObj = WXFileObject()
        fileObj.filePath = if (checkVersionValid() && checkAndroidNotBelowN()) {
            getFileUri(context, share.file)
        } else {
            share.link
        }
        fileObj.fileData = share.file?.readBytes()
        fileObj.setContentLengthLimit(1024 * 1024 * 10)// 最大分享10M
        val msg = WXMediaMessage()
        msg.mediaObject = fileObj// 设置文件数据数据
        msg.title = share.title// 设置文件消息的标题
        msg.description = share.desc// 设置文件消息的内容
        val thumbBitmap = share.thumbBitmap
        if (thumbBitmap != null) {
            msg.setThumbImage(WechatImgUtils.zoomThumbBitmap(thumbBitmap))
        }
        val req = SendMessageToWX.Req()
        // The transaction id is the message type followed by the current time in milliseconds,
        // which keeps separate sends apart.
        req.transaction = "file" + System.currentTimeMillis()
        req.message = msg
        if (isSceneSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession; // 表示发送到会话
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 表示发送到朋友圈
        }
        api?.sendReq(req)
    }

    /**
     * Sends the bitmap itself as image data, with no thumbnail, title or description.
     */
    fun shareImageToWeiXin(
        bitmap: Bitmap,
        isSceneSession: Boolean = true
    ) {

        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        val req = SendMessageToWX.Req()
        req.transaction = "image" + System.currentTimeMillis()
        req.message = msg
        if (isSceneSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession; // 表示发送到会话
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 表示发送到朋友圈
        }
        api?.sendReq(req)
    }

    fun shareTextToWeiXin(
        share: WechatShare,
        isSceneSession: Boolean = true
    ) {
        val wxTextObject = WXTextObject()
        // The text body is the share's title, not desc; desc only fills the message description.
        wxTextObject.text = share.title
        val msg = WXMediaMessage()
        msg.mediaObject = wxTextObject
        msg.title = share.title
        msg.description = share.desc
        val req = SendMessageToWX.Req()
        req.transaction = "text" + System.currentTimeMillis()
        req.message = msg
        if (isSceneSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession; // 表示发送到会话
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 表示发送到朋友圈
        }
        api?.sendReq(req)
    }

    /**
     * Sends a link card; any thumbnail is first shrunk by WechatImgUtils.
     */
    fun shareWebPageToWX(
        share: WechatShare,
        isSceneSession: Boolean = true
    ) {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = share.link
        val msg = WXMediaMessage(webPage)
        msg.title = share.title
        msg.description = share.desc
        val thumbBitmap = share.thumbBitmap
        if (thumbBitmap != null) {
            msg.setThumbImage(WechatImgUtils.zoomThumbBitmap(thumbBitmap))
        }
        val req = SendMessageToWX.Req()
        // Fixed transaction id, unlike the other shares, which append the time.
        req.transaction = "webPage"
        req.message = msg
        if (isSceneSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession; // 表示发送到会话
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 表示发送到朋友圈
        }
        api?.sendReq(req)
    }

    /**
     * Reverses registerApp on the SDK; does nothing before initWechat.
     */
    fun unregisterApp() {
        api?.unregisterApp()
    }

    /**
     * Handles the response after launching a mini program. A non-empty extMsg is passed to the
     * relaunched launcher activity under the same extras as the request overload; an empty or null
     * extMsg launches nothing.
     */
    fun goToMsg(context: Context, resp: BaseResp) {
        val launchMiniProgramResp = resp as WXLaunchMiniProgram.Resp
        val extraData = launchMiniProgramResp.extMsg
        if (!TextUtils.isEmpty(extraData)) {
            val intent =
                context.packageManager.getLaunchIntentForPackage(context.packageName)
            intent!!.putExtra("WX_SHOW_MESSAGE", extraData)
            intent.putExtra("__launcher__", "miniProgram")
            //添加flags，这里添加的flag是FLAG_ACTIVITY_NEW_DOCUMENT(0x00080000)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        }
    }


}
