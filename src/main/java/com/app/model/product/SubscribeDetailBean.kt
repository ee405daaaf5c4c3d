/*
 * Holds one subscription order's card, package, payment and status values as an immutable data
 * class, where totale, use and continueDate are the only fields allowed to be null.
 */
package com.app.model.product

data class SubscribeDetailBean(
        val cardId: Int,
        val cardName: String,
        val orderAmount: String,
        val orderNo: String,
        val orderStatus: String,
        val paymentMode: String,
        val pkgId: Int,
        val pkgName: String,
        val pkgTypes: Int,
        val pkgVal: Int,
        val start: String,
        val totale: Int?,
        val use: Int?,
        val continueDate:String?
)
