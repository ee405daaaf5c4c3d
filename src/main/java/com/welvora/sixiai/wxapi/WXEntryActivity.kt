/*
 * Receives WeChat Open SDK callbacks for the app. onCreate and onNewIntent call
 * WechatHelper.registerApp, then pass the intent to WechatHelper.handleIntent with this activity
 * as the IWXAPIEventHandler. onReq and onResp forward the event to WechatHelper and then close the
 * activity with no transition. onDestroy calls unregisterApp before super.onDestroy.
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

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatHelper.registerApp()
        WechatHelper.handleIntent(intent, this)
    }

    override fun onDestroy() {
        WechatHelper.unregisterApp()
        super.onDestroy()
    }

    /**
     * setIntent makes later getIntent calls return this new intent rather than the one the
     * activity started with, and registration is repeated before it is handled.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WechatHelper.registerApp()
        WechatHelper.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        // Only show-message requests also go to goToMsg; every request still reaches WechatHelper.onReq.
        if (req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            WechatHelper.goToMsg(this, req)
        }
        WechatHelper.onReq(req)
        // Zero animation ids turn off the transition, so the activity closes without a visible
        // animation once the request is handed off.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Mini-program launch responses also go to goToMsg, and every response still reaches
        // WechatHelper.onResp.
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WechatHelper.goToMsg(this, resp)
        }
        WechatHelper.onResp(resp)
        overridePendingTransition(0, 0)
        finish()
    }
}
