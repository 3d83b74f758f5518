/*
 * Holds a star quantity and a name, read from the JSON keys star_quantity and name, with defaults
 * of 0 and an empty string.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RedeemStarCountModel(
    @Json(name = "star_quantity")
    val starQuality: Long? = 0,

    @Json(name = "name")
    val name: String? = ""

)
