/*
 * Wraps one required status string, which the JSON must always supply.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MemberShipCheckOutResultModel(
    @Json(name = "status")
    val status :String
)
