/*
 * Holds one inbox item's payload. It is read from and written to JSON through its generated Moshi
 * adapter, and passed between Android components as a Parcelable.
 */
package com.drasavio.android.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a JSON object missing any key still builds an instance; only
 * clickable and clickableUrl accept null.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class InBoxPayloadModel(
        @Json(name = "type")
        var type: String = "",

        @Json(name = "mcn_name")
        var mcnName: String = "",

        @Json(name = "mcn_rate")
        var mcnRate: String = "",

        @Json(name = "invite_time")
        var inviteTime: String = "",

        @Json(name = "streamer_rate")
        var streamerRate: String = "",

        @Json(name = "transaction_id")
        var transactionId: String = "",

        @Json(name = "invite_token")
        var inviteToken: String = "",

        @Json(name = "channel_slug")
        var channelSlug: String = "",

        val clickable: Boolean? = null,

        @Json(name = "clickable_url")
        val clickableUrl: String? = null

) : Parcelable
