/*
 * Data class that Moshi reads from and writes to JSON for a single game, with snake_case keys
 * renamed to camelCase properties. Its two methods turn `end` into local-time text using the
 * locale stored in SharedPrefsStore, and they return "--:--" if formatting throws.
 */
package com.drasavio.android.model

import app.prefs.SharedPrefsStore
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.TimeZone

@JsonClass(generateAdapter = true)
@androidx.annotation.Keep
data class LuckyNumberLatestGameModel(
    val id: String?,
    val state: String?,
    val start: Long?,
    val end: Long?,
    @Json(name = "game_type_id")  val gameTypeId: String?,
    val ratio: Float?,
    @Json(name = "game_info")  val gameInfo: Map<*, *>?,
    val title: String?,
    @Json(name = "city_id")  val cityId: String?,
    @Json(name = "admin_id")  val adminId: String?
) {
    /**
     * Gives hour:minute, then the full standalone month name, day and year. `Format.format` treats
     * the Long as epoch milliseconds, so a null `end` becomes 0 and shows the epoch instant in the
     * device zone.
     */
    fun gameDatePhilString():String{
        var dateString = "--:--"
        val timeStamp = end ?: 0L
        try {
            val sdf = SimpleDateFormat("HH:mm LLLL dd, yyyy", SharedPrefsStore.instance.locale)
            sdf.timeZone = TimeZone.getDefault()
            dateString = sdf.format(timeStamp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateString
    }

    /**
     * Same steps with a day/month/year pattern. Any exception from building the formatter or
     * formatting leaves the "--:--" placeholder.
     */
    fun gameDateString():String{
        var dateString = "--:--"
        val timeStamp = end ?: 0L
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", SharedPrefsStore.instance.locale)
            sdf.timeZone = TimeZone.getDefault()
            dateString = sdf.format(timeStamp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateString
    }


}
