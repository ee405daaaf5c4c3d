/*
 * Mutable holder of the optional text, link, thumbnail and file that a share uses.
 */
package com.app.wechat

import android.graphics.Bitmap

import java.io.File

data class WechatShare(
    var title: String? = null,
    var desc: String? = null,
    var link: String? = null,
    var thumbBitmap: Bitmap? = null,
    var file: File? = null
)
