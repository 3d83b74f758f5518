/*
 * Wraps the JSON list of channel names under the permittedChannels key.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import androidx.annotation.Keep

@Keep
data class PermittedChannelsModel(
        @Json(name = "permittedChannels")
        val permittedChannels: List<String>,
)
