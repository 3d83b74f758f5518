/*
 * Holds the default event cover strings that Gson reads from list_default_event_cover. Every
 * parameter has a default, so building it without arguments yields an empty list.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class EventCoverConfigModel(
        @SerializedName("list_default_event_cover")
        @Expose
        var listDefaultEventCover: List<String> = emptyList())
