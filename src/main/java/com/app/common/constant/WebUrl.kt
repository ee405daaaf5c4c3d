/*
 * Holds the fixed web addresses of the privacy policy page and the user agreement page.
 */
package com.app.common.constant

object WebUrl {
    //隐私政策
    const val PRIVACY_URL = "https://www.app-site.example/ys/privacy.html"
    //用户使用协议
    const val AGREEMENT_URL = "https://www.app-site.example/ys/agreement.html"

}
