/*
 * Reformats a timestamp string from dashed year-month-day with seconds into dotted year.month.day
 * with hours and minutes, dropping the seconds.
 */
package com.app.ai.util

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
fun String.toDateFormat(): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val outputFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")

    return try {
        val date = inputFormat.parse(this)
        outputFormat.format(date!!)
    }catch (e: ParseException){
        e.printStackTrace()
        // Unparseable input is returned unchanged.
        this
    }

}
