/*
 * Holds a crowdfunding campaign's text, amounts and currency, all nullable. Moshi generates its
 * adapter, and end_time maps to endTime.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class CrowdfundingModel(
    val title: String?,
    val description: String?,
    val target: Long?,
    val starting: Long?,
    @Json(name = "end_time")
    val endTime: Long?,
    val accumulation: Long?,
    val currency: String?
)
