/*
 * Immutable subscription card record with its goods list; cardId is the only field declared
 * non-null.
 */
package com.app.model.product

data class SubscribeBean(
    val cardId: Int,
    val cardName: String?,
    val goods: List<Good>?,
    val has: Int?,
    val modelsName: String?,
    val num: Int?,
    val status: Int?,
    val total: Int?,
    val type: Int?,
    val expireTime: String?
)
