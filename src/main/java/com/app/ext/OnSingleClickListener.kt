/*
 * Wraps a click listener and drops clicks that arrive within 500 ms of the last click let through.
 */
package com.app.ext

import android.view.View

class OnSingleClickListener(private val onClickListener: View.OnClickListener) : View.OnClickListener {
    private var previousClickTimeMillis = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis();
        // The time starts at 0, so the first click passes; a click passed at 1000 blocks clicks
        // until 1500.
        if (now >= previousClickTimeMillis + DELAY_MILLIS){
            previousClickTimeMillis = now;
            onClickListener.onClick(v);
        }
    }

    companion object {
        private const val DELAY_MILLIS = 500
    }

}
