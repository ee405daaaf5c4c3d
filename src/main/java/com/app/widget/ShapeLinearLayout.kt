/*
 * A LinearLayout that, when any of its Shape attributes is set, replaces its background once at
 * inflation with the built shape; no reference is kept, so it cannot be changed afterwards.
 */
package com.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.app.frame.R

open class ShapeLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout)
        ShapeBackground(a, IntArray(10) { it }).let { if (it.used) it.apply(this) }
        a.recycle()
    }
}
