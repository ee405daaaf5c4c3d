/*
 * Center-crops an image into the requested pixel size and draws it as a rounded rectangle on a
 * cleared, transparent bitmap. All four corners use the same radius. The result is a circle only
 * when the radius reaches half of each side. key, equals and hashCode depend only on the radius,
 * so Coil treats two instances with the same radius as the same transformation for caching.
 */
package com.app.coil

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil.bitmap.BitmapPool
import coil.size.OriginalSize
import coil.size.PixelSize
import coil.size.Size
import coil.transform.Transformation

class CircleBorderTransform(private val radius: Float) : Transformation {
    override fun key(): String = radius.let { "CircleBorderTransform-$it" }
    override suspend fun transform(
        pool: BitmapPool, input: Bitmap, size: Size
    ): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        var scale = 1f
        var dx = 0f
        var dy = 0f
        val width: Int
        val height: Int
        when (size) {
            is PixelSize -> {
                width =size.width
                height =size.height
                // Compares aspect ratios by cross-multiplying, which avoids division. Example: a
                // 200×100 input into 100×100 gives 20000 > 10000, so the image is scaled to height
                // (scale 1) and shifted by dx = (100 − 200) × 0.5 = −50, cropping equal amounts
                // from the left and right.
                if (input.width * height > input.height * width) {
                    scale = height * 1f / input.height
                    dx = (width - input.width * scale) * 0.5f
                } else {
                    scale = width * 1f / input.width
                    dy = (height - input.height * scale) * 0.5f
                }
            }
            is OriginalSize -> {
                // With OriginalSize the scale stays 1 with no offset, so the output matches the
                // input size.
                width = input.width
                height = input.height
            }
        }
        val output = pool.get(width, height, input.safeConfig)
        val canvas = Canvas(output)
        //清除背景
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            // The offset has 0.5 added and is then truncated to an integer, which keeps the image
            // on whole-pixel positions.
            postTranslate((dx + 0.5f).toInt().toFloat(), (dy + 0.5f).toInt().toFloat())
        }
        // CLAMP repeats the edge pixels wherever the scaled image does not cover the canvas.
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            .apply { setLocalMatrix(matrix) }
        val r = radius
        val corners = floatArrayOf(r, r, r, r, r, r, r, r)
        val canvasRect =
            RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawPath(Path().apply {
            addRoundRect(
                canvasRect,
                corners,
                Path.Direction.CW
            )
        }, paint)
        return output
    }

    /**
     * A bitmap whose config is null gets an ARGB_8888 output.
     */
    private val Bitmap.safeConfig: Bitmap.Config get() = config ?: Bitmap.Config.ARGB_8888

    override fun equals(other: Any?): Boolean =
        this === other || other is CircleBorderTransform && radius == other.radius

    override fun hashCode(): Int = radius.hashCode()

    override fun toString(): String = "CircleBorderTransform(radius=$radius)"
}
