/*
 * Pairs a score that defaults to 0 with an optional guest user.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class MultiGuestStarModel(
    @Json(name = "score")
    val score: Long = 0,
    @Json(name = "user")
    val user: UserGuest? = null
)
