/*
 * Turns a bitmap into a WeChat thumbnail in two passes. First, every pixel is flattened onto white
 * so transparency is removed; then the result is compressed to JPEG once, only to measure its
 * size. If that size exceeds 28 KB, the bitmap is scaled down once by the square root of the size
 * ratio, so its area, and roughly its byte count, drops by that ratio.
 */
package com.app.wechat

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix

import java.io.ByteArrayOutputStream

import kotlin.math.sqrt

object WechatImgUtils {
        /**
         * JPEG quality used only for the size estimate; the returned bitmap itself is never
         * compressed.
         */
        private const val QUALITY = 100
    //    缩略图大小
        private const val DES_BITMAP_SIZE: Double = 28.0

    /**
     * 变换图片颜色 方式是将每个像素与白色混合，去除alpha值
     *
     * @param mBitmap 需要转换颜色的bitmap对象
     * @return 被转换颜色后的bitmap对象
     */
    private fun changeColor(mBitmap: Bitmap): Bitmap {
        val width = mBitmap.width
        val height = mBitmap.height
        // Rows form the outer loop and columns the inner one, so count equals y times width plus
        // x, the row-major layout that createBitmap expects from this array.
        val pixels = IntArray(width * height)
        var count = 0
        for (i in 0 until height) {
            for (j in 0 until width) {
                pixels[count] = getMixtureWhite(mBitmap.getPixel(j, i))
                count++
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * 缩放图片到固定大小
     * @param bgimage       待缩放的图片对象
     * @param newWidth      缩放后的宽度
     * @param newHeight     缩放后的高度
     * @return              缩放后的bitmap
     */
    private fun createBitmap(bgimage: Bitmap, newWidth: Double, newHeight: Double): Bitmap {
        // 获取这个图片的宽和高
        val width = bgimage.width.toFloat()
        val height = bgimage.height.toFloat()
        // 创建操作图片用的matrix对象
        val matrix = Matrix()
        // 计算宽高缩放率
        val scaleWidth = newWidth.toFloat() / width
        // Scale factor per axis; a 600 by 400 source with a target of about 317.5 by 211.7 gives
        // about 0.529 on both axes.
        val scaleHeight = newHeight.toFloat() / height
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight)

        // Filtered copy of the whole source through the matrix, so the output size is the source
        // size times the scale factors.
        return Bitmap.createBitmap(
            bgimage, 0, 0, width.toInt(),
            height.toInt(), matrix, true
        )
    }

    /**
     * 根据指定的颜色获取改颜色混合白色后的颜色
     * @param color     被混合底色
     * @return          底色和白色混合后的颜色
     */
    private fun getMixtureWhite(color: Int): Int {
        val alpha = Color.alpha(color)

        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        return Color.rgb(
            getSingleMixtureWhite(red, alpha),
            getSingleMixtureWhite(green, alpha),
            getSingleMixtureWhite(blue, alpha)
        )
    }

    /**
     * 与白色图层混合后某个单色的颜色值
     * @param color         底色的rgb之一
     * @param alpha         混合层的alpha值
     * @return              混合了白色图层后的单色的颜色值
     */
    private fun getSingleMixtureWhite(color: Int, alpha: Int): Int {
        // Blends the channel over white using integer math: alpha 0 gives 255, alpha 255 leaves
        // the channel unchanged, and channel 0 at alpha 128 gives 255 - 128 + 0 = 127.
        val newColor = (255 - alpha + color * alpha / 255)
        return if (newColor > 255) 255 else newColor
    }

    /**
     * 对外公开的方法，对bitmap进行压缩处理
     * @param mBitmap         需缩放处理的图片对象
     * @return                处理后的bitmap
     */
    fun zoomThumbBitmap(mBitmap: Bitmap): Bitmap {
        var newBitmap = changeColor(mBitmap)
        val baos = ByteArrayOutputStream()
        // 以QUALITY质量压缩为JPEG，用于估算大小
        newBitmap.compress(
            Bitmap.CompressFormat.JPEG, QUALITY, baos
        )
        // Integer division truncates to whole KB, so 29,600 bytes counts as 28 and is not scaled.
        // Example: an estimate of 100 KB gives a ratio of 100/28 ≈ 3.57 and a side factor of about
        // 1.89, so a 600 by 400 bitmap becomes roughly 317 by 212. Only one pass is made, and the
        // result is not measured again.
        var size: Double = (baos.toByteArray().size / 1024).toDouble() // 单位KB
        //超过DES_BITMAP_SIZE时按比例缩小一次
        if (size > DES_BITMAP_SIZE) {
            //超过了要求的大小，算出缩小比例
            val scale = size / DES_BITMAP_SIZE
            //开方
            val scale_x = sqrt(scale)
            //缩小
            newBitmap = createBitmap(
                newBitmap,
                newBitmap.width / scale_x,
                newBitmap.height / scale_x
            )
        }
        return newBitmap
    }

}
