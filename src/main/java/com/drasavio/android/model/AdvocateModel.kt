/*
 * Parcelable model for a campaign id and link, both defaulting to empty strings when a JSON key is
 * absent.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class AdvocateModel(
    @Json(name = "campaign_id")
    var campaignId: String = "",
    @Json(name = "link")
    var link: String = ""
) : Parcelable {
}
