/*
 * Holds a subscription summary whose four text fields all default to empty strings when omitted.
 */
package com.app.model.product

data class SubscribePre(
        val continueDate : String = "",
        val orderAmount :String = "",
        val pkgName : String = "",
        val start : String = ""
)
