/*
 * Formats a timestamp given in any TimeUnit as text: blank for zero, a 12-hour clock time if it
 * falls on today's date, otherwise a day/month/year date.
 */
package com.qm.core.utils.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun formatTime(time: Long, timeUnit: TimeUnit): String {
    return if (time == 0L) {
        ""
    } else {
        val locale = Locale.getDefault()
        val timeInMillis: Long = if (timeUnit != TimeUnit.MILLISECONDS) {
            TimeUnit.MILLISECONDS.convert(time, timeUnit)
        } else {
            time
        }

        val now = System.currentTimeMillis()
        val targetDate = Date(timeInMillis)
        val todayDate = Date(now)

        val dayFormatter = SimpleDateFormat("yyyyMMdd", locale)
        // This checks for the same calendar day in the default time zone, not the last 24 hours,
        // so 23:59 yesterday still shows as a date.
        if (dayFormatter.format(targetDate) == dayFormatter.format(todayDate)) {
            SimpleDateFormat("hh:mm a", locale).format(targetDate)
        } else {
            SimpleDateFormat("dd/MM/yyyy", locale).format(targetDate)
        }
    }
}
