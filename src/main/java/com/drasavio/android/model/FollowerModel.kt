/*
 * Pairs a follower id with its UserFollow; both are required.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FollowerModel(
    val id: String,
    val user: UserFollow
)
