/*
 * A mutable live-status snapshot read from snake_case keys, defaulting to "ready" and zero.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LiveStatusModel(
    @Json(name = "live_status") var liveStatus: String? = "ready",
    @Json(name = "updated_at_ts") var updatedAtTs: Long? = 0
)
