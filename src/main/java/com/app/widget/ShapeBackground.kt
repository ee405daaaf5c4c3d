package com.app.widget

import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.view.View

/** Shape background read from a Shape* styleable; idx lists the indices of background, bottom-left, bottom-right,
 *  end, radius, start, stroke colour, stroke width, top-left, top-right (the styleables' alphabetical order). */
internal class ShapeBackground(a: TypedArray, idx: IntArray) {
    var color = a.getColor(idx[0], 0)
    var startColor = a.getColor(idx[5], 0)
    var endColor = a.getColor(idx[3], 0)
    var strokeColor = a.getColor(idx[6], 0)
    private val strokeWidth = a.getDimensionPixelSize(idx[7], 0)
    private val radius = a.getDimension(idx[4], 0f)
    private val corners = intArrayOf(idx[8], idx[9], idx[2], idx[1]).map { a.getDimension(it, radius) }
    var orientation = GradientDrawable.Orientation.LEFT_RIGHT
    var shape = GradientDrawable.RECTANGLE
    val used = a.indexCount > 0

    fun apply(view: View) {
        view.background = GradientDrawable().also { d ->
            d.shape = shape
            if (startColor != 0 || endColor != 0) {
                d.orientation = orientation
                d.colors = intArrayOf(startColor, endColor)
            } else d.setColor(color)
            d.cornerRadii = corners.flatMap { listOf(it, it) }.toFloatArray()
            if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor)
        }
    }
}
