/*
 * A TextView whose background is a ShapeBackground, with orientation and shape also read from
 * attributes; setNormalBackgroundColor switches it to a plain fill.
 */
package com.app.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import com.app.frame.R

open class ShapeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private val shapeBg: ShapeBackground

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView)
        // The styleable mixes other attributes in among these, so the ten indices are listed in
        // ShapeBackground's order.
        shapeBg = ShapeBackground(a, intArrayOf(1, 2, 3, 4, 7, 9, 10, 11, 12, 13))
        if (a.getInt(R.styleable.ShapeTextView_shapeTvOrientation, 0) == 1) shapeBg.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        shapeBg.shape = a.getInt(R.styleable.ShapeTextView_shapeTvShape, GradientDrawable.RECTANGLE)
        a.recycle()
        if (shapeBg.used) shapeBg.apply(this)
    }

    fun setNormalBackgroundColor(color: Int) {
        shapeBg.color = color
        // Both gradient colours are cleared because apply prefers a gradient when either is
        // non-zero.
        shapeBg.startColor = 0
        shapeBg.endColor = 0
        shapeBg.apply(this)
    }
}
