/*
 * Wraps one required beneficial channel id, sent under the key beneficial_channel_id.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Metadata (
        @Json(name = "beneficial_channel_id")
        val beneficialChannelId: String
)
