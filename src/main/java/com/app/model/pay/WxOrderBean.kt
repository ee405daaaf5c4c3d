/*
 * Immutable holder pairing an order code with the payment parameters returned for that order.
 */
package com.app.model.pay

data class WxOrderBean(
    val orderCode: String,
    val wx_result: WxResult
) {
    /**
     * Nested payment fields; every one, timestamp included, is a non-null string.
     */
    data class WxResult(
        val appid: String,
        val mwebUrl: String,
        val noncestr: String,
        val `package`: String,
        val partnerid: String,
        val payType: String,
        val prepayid: String,
        val sign: String,
        val timestamp: String
    )
}
