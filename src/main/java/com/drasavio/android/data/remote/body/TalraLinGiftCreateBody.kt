/*
 * Request body for event id, goal and time; isValid requires a positive goal and time and ignores
 * eventId.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TalraLinGiftCreateBody(
    @Json(name = "event_id")
    val eventId : String = "",
    val goal: Long = 0,
    val time: Long = 0
){

    fun isValid() = goal > 0 && time > 0

}
