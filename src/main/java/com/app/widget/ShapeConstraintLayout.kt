/*
 * A ConstraintLayout that builds its background from its Shape attributes and lets the stroke
 * colour change later, building a new drawable each time.
 */
package com.app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.frame.R

open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val shapeBg: ShapeBackground

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout)
        // Indices 0 to 9 map one to one onto the order ShapeBackground expects.
        shapeBg = ShapeBackground(a, IntArray(10) { it })
        a.recycle()
        // With no attribute set, the layout's own background is left alone.
        if (shapeBg.used) shapeBg.apply(this)
    }

    fun setNormalStrokeColor(color: Int) {
        shapeBg.strokeColor = color
        shapeBg.apply(this)
    }
}
