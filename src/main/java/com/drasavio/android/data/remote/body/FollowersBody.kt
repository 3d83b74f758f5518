/*
 * Request body that serializes a list of channel IDs under "channel_ids".
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class FollowersBody(
    @Json(name = "channel_ids")
    val channelIds: List<String>
)
