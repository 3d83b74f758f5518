/*
 * Request body with required game id, event id and action strings; ACTION_END supplies the "end"
 * value for action.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TalraLinGiftEndBody(
    @Json(name = "game_id")
    val gameId : String,
    @Json(name = "event_id")
    val eventId : String,
    val action : String
) {
    companion object{
        const val ACTION_END = "end"
    }
}
