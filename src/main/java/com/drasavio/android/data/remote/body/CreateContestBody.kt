/*
 * Request body for creating a contest in a channel, with its title, minimum support and option
 * names, serialized by Moshi under the snake_case keys given.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CreateContestBody(
    @Json(name = "channel_id") val channelId: String,
    @Json(name = "title") val title: String,
    @Json(name = "minimum_support") val minimumSupport: Long,
    @Json(name = "options") val options: List<String>,
)
