package com.drasavio.socket.model

import androidx.annotation.Keep

import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Lock event from the socket; a missing updated_at falls back to 0.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SocketMeetingLockEventModel @JvmOverloads constructor(
    // Thời điểm khóa
    @JsonName(name = "updated_at")
    val updatedAt: Long? = 0
)
