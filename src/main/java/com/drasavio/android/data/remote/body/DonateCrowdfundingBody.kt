package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the channel body, the amount is a Long, and message and name use their property names as
 * JSON keys.
 */
@Keep
@JsonClass(generateAdapter = true)
class DonateCrowdfundingBody(
    @Json(name = "tvs_amount")
    val tvsAmount: Long,
    val message: String,
    val name: String
)
