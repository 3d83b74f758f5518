/*
 * Parcelable event-plus-playback pair for Moshi JSON; the key "live_config" maps to playback, and
 * both properties default to freshly built models.
 */
package com.drasavio.android.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class QuickLiveModel(

    @Json(name = "event")
    var event: EventModel = EventModel(),

    @Json(name = "live_config")
    var playback: PlaybackModel = PlaybackModel()

) : Parcelable
