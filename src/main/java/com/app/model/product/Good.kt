/*
 * Immutable product entry; Gson fills the value property from the JSON key val.
 */
package com.app.model.product

import com.google.gson.annotations.SerializedName

data class Good(
    val id: String,
    val name: String,
    val price: String,
    val sort: Int?,
    @SerializedName("val")
    val value: String?
)
