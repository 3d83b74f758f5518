/*
 * Maps a lock event's updated_at value to updatedAt, which defaults to 0. @JvmOverloads also gives
 * Java callers a no-argument constructor.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class SocketMeetingLockEventModel @JvmOverloads constructor(
    // Thời điểm khóa
    @Json(name = "updated_at")
    val updatedAt: Long? = 0
)
