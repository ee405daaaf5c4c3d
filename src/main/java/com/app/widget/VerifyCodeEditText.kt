/*
 * An EditText that hides its own caret and background and paints the code itself: one rounded box
 * per character, with the next empty box highlighted while focused and a blinking bar drawn in it.
 * A length filter caps input at figures characters, and the selection is pinned to the end. The
 * listener hears each text change, plus a completion call whenever the text is full length. The
 * blink runnable is posted on attach and removed on detach.
 */
package com.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText
import com.app.frame.R

/** Input for a code of [figures] characters, drawn one per box. */
open class VerifyCodeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    interface OnVerifyCodeChangedListener {
        fun onVerCodeChanged(text: CharSequence, start: Int, before: Int, count: Int)
        fun onInputCompleted(text: CharSequence)
    }

    private val figures: Int
    private val codeMargin: Float
    private val borderRadius: Float
    private val normalBorderColor: Int
    private val selectBorderColor: Int
    private val cursorColor: Int
    private val cursorWidth: Float
    private val cursorDuration: Long
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Toggled by blink; the bar is drawn only while this is true.
     */
    private var cursorOn = true
    private var listener: OnVerifyCodeChangedListener? = null
    /**
     * Reposts itself, so one post on attach keeps it running until removeCallbacks on detach.
     */
    private val blink = object : Runnable {
        override fun run() {
            cursorOn = !cursorOn
            invalidate()
            postDelayed(this, cursorDuration)
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeEditText)
        val dp = resources.displayMetrics.density
        figures = a.getInt(R.styleable.VerifyCodeEditText_figures, 6)
        codeMargin = a.getDimension(R.styleable.VerifyCodeEditText_codeMargin, 8 * dp)
        borderRadius = a.getDimension(R.styleable.VerifyCodeEditText_borderRadius, 4 * dp)
        // The paint's stroke width doubles as the border width; onDraw reads it back to inset the
        // boxes.
        paint.strokeWidth = a.getDimension(R.styleable.VerifyCodeEditText_borderWidth, dp)
        normalBorderColor = a.getColor(R.styleable.VerifyCodeEditText_normalBorderColor, Color.GRAY)
        selectBorderColor = a.getColor(R.styleable.VerifyCodeEditText_selectBorderColor, currentTextColor)
        cursorColor = a.getColor(R.styleable.VerifyCodeEditText_cursorColor, currentTextColor)
        cursorWidth = a.getDimension(R.styleable.VerifyCodeEditText_cursorWidth, 2 * dp)
        cursorDuration = a.getInt(R.styleable.VerifyCodeEditText_cursorDuration, 500).toLong()
        a.recycle()
        filters = arrayOf(InputFilter.LengthFilter(figures))
        // The caret and the field background are replaced by what onDraw paints.
        isCursorVisible = false
        isLongClickable = false
        background = null
    }

    fun setOnVerifyCodeChangedListener(listener: OnVerifyCodeChangedListener) {
        this.listener = listener
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        listener?.onVerCodeChanged(text, start, lengthBefore, lengthAfter)
        // Fires on every change that leaves the text at full length, not only the first.
        if (text.length == figures) listener?.onInputCompleted(text)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val n = text?.length ?: return
        // Forcing the selection back to the end keeps typing and deleting at the last character.
        if (selStart != n || selEnd != n) setSelection(n)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(blink, cursorDuration)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(blink)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val code = text.toString()
        // Box width: for width 300, no padding, margin 8 and 6 figures, (300 - 40) / 6 ≈ 43.3.
        val w = (width - paddingLeft - paddingRight - codeMargin * (figures - 1)) / figures
        // Insetting by half the stroke keeps each border inside its box and inside the view.
        val half = paint.strokeWidth / 2
        val top = paddingTop + half
        val bottom = height - paddingBottom - half
        for (i in 0 until figures) {
            val left = paddingLeft + i * (w + codeMargin)
            paint.style = Paint.Style.STROKE
            // Once every figure is filled, no index equals the code length, so no box is
            // highlighted.
            paint.color = if (i == code.length && isFocused) selectBorderColor else normalBorderColor
            canvas.drawRoundRect(RectF(left + half, top, left + w - half, bottom), borderRadius, borderRadius, paint)
            val cx = left + w / 2
            if (i < code.length) {
                paint.style = Paint.Style.FILL
                paint.color = currentTextColor
                paint.textSize = textSize
                paint.textAlign = Paint.Align.CENTER
                // Subtracting the mean of ascent and descent moves the baseline so the glyph is
                // centred vertically in the box.
                canvas.drawText(code, i, i + 1, cx, (top + bottom) / 2 - (paint.ascent() + paint.descent()) / 2, paint)
            } else if (i == code.length && isFocused && cursorOn) {
                paint.color = cursorColor
                val s = paint.strokeWidth
                paint.strokeWidth = cursorWidth
                // The bar spans the middle half of the box height.
                canvas.drawLine(cx, top + (bottom - top) / 4, cx, bottom - (bottom - top) / 4, paint)
                // The border width is restored because the next box's outline reuses this paint.
                paint.strokeWidth = s
            }
        }
    }
}
