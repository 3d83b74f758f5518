/*
 * Pairs a required interaction id with its payload model. Because generateAdapter is set, Moshi
 * reads and writes it through AdsVerifyBodyJsonAdapter.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.drasavio.android.model.AdsPayloadModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AdsVerifyBody(
        @Json(name = "interaction_id")
        val interactionId: String,
        @Json(name = "admob_payload")
        val admobPayload: AdsPayloadModel
)
