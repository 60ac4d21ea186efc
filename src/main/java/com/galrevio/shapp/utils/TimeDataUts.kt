/*
 * Parses full timestamp text into dates and formats today's date, both using the default time
 * zone.
 */
package com.galrevio.shapp.utils

import java.text.SimpleDateFormat
import java.util.Date

object TimeDataUts {
    fun getTime(time: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Throws ParseException unless the text begins with that pattern.
        return sdf.parse(time)
    }
    fun getToday(): String {
        val date = Date()
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }
}
