/*
 * View helpers that change visibility only when it differs from the current state, and that
 * install click listeners passing on at most one click per 500 ms through OnSingleClickListener.
 */
package com.app.ext

import android.view.View

fun View.gone() {
    if (this.visibility != View.GONE) {
        this.visibility = View.GONE
    }
}

fun View.invisible() {
    if (this.visibility != View.INVISIBLE) {
        this.visibility = View.INVISIBLE
    }
}

/**
 * The lambda converts to View.OnClickListener, so both overloads end in the same wrapper.
 */
fun View.setOnSingleClickListener(l: (view: View) -> Unit) {
    this.setOnClickListener(OnSingleClickListener(l))
}

fun View.visible() {
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}

fun View.setOnSingleClickListener(l: View.OnClickListener) {
    this.setOnClickListener(OnSingleClickListener(l))
}
