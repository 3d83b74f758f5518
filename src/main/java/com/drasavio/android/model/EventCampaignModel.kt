/*
 * Holds an event campaign's nullable id, read from JSON key "id".
 */
package com.drasavio.android.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EventCampaignModel(
    val id: String?,
)
