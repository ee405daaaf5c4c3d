/*
 * A phone-number field whose every edit goes through one input filter, and whose phoneText reads
 * back the digits alone, without the spaces. filterInput holds the shaping rule: at most 11
 * digits, with spaces placed by position.
 */
package com.app.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.widget.EditText

/** Phone number input shown as 3-4-4 digits separated by spaces. */
open class PhoneEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    init {
        filters = arrayOf(PhoneInputFilter())
    }

    val phoneText: String
        get() = text.toString().filter { it.isDigit() }

    companion object {
        /** Keeps at most 11 digits and puts a space before the 4th and the 8th. */
        @JvmStatic
        fun filterInput(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // Counts the digits already in the field, leaving out the span being replaced.
            var digits = dest.filterIndexed { i, c -> (i < dstart || i >= dend) && c.isDigit() }.length
            val out = StringBuilder()
            for (i in start until end) {
                if (!source[i].isDigit() || digits >= 11) continue
                // Example: pasting 13812345678 into an empty field gives 138 1234 5678.
                if (dstart + out.length == 3 || dstart + out.length == 8) out.append(' ')
                out.append(source[i])
                digits++
            }
            // Null keeps the source as typed.
            return if (out.toString() == source.subSequence(start, end).toString()) null else out
        }
    }
}
