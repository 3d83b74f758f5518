/*
 * Request body holding an integer tvs_amount and a message, read and written by
 * DonateChannelBodyJsonAdapter.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DonateChannelBody(
    @Json(name = "tvs_amount")
    val tvsAmount: Int,
    @Json(name = "message")
    val message: String
)
