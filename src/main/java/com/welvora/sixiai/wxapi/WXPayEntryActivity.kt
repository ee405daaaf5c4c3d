/*
 * Handles WeChat callbacks for the pay entry point the same way as WXEntryActivity. onCreate and
 * onNewIntent call WechatHelper.registerApp, then pass the intent to handleIntent with this
 * activity as the event handler. onReq and onResp forward each event to WechatHelper and finish
 * without a transition. onDestroy undoes the registration before super.onDestroy runs.
 */
package com.welvora.sixiai.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.app.wechat.WechatHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatHelper.registerApp()
        WechatHelper.handleIntent(intent, this)
    }

    override fun onDestroy() {
        WechatHelper.unregisterApp()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the intent that is being
        // handled.
        setIntent(intent)
        WechatHelper.registerApp()
        WechatHelper.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        // Show-message requests also go to goToMsg before the general onReq.
        if (req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            WechatHelper.goToMsg(this, req)
        }
        WechatHelper.onReq(req)
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Mini-program launch responses also go to goToMsg; all responses still reach onResp.
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WechatHelper.goToMsg(this, resp)
        }
        WechatHelper.onResp(resp)
        // The activity is finished after every response is forwarded, whatever its type, with the
        // transition animation turned off.
        overridePendingTransition(0, 0)
        finish()
    }
}
