/*
 * Moshi data class for an invitation, mapping snake_case JSON keys to nullable fields; a missing
 * created_at becomes 0, other missing keys null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class InvitationModel(
    @Json(name = "created_at")
    val createAt: Long? = 0L,
    @Json(name = "streamer_revenue_rate")
    val streamerRevenueRate: String? = null,
    @Json(name = "mcn_revenue_rate")
    val mcnRevenueRate: String? = null,
    @Json(name = "organization")
    val organization: Organization? = null
)
