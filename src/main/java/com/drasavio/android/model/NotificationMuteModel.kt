package com.drasavio.android.model

import U7.o_2
import U7.t_2
import androidx.annotation.Keep
import utils.TimeUtils2

@Keep
@t_2(generateAdapter = true)
data class NotificationMuteModel(
    @o_2(name = "created_at") val createdAt: Long?,
    @o_2(name = "updated_at") val updatedAt: Long?,
    @o_2(name = "ended_at") val endedAt: Long?,
    @o_2(name = "user_id") val userId: String?
) {
    // Muted while the end time lies in the future; no end time means not muted
    val isMuted: Boolean
        get() {
            // endedAt is compared directly with TimeUtils2.currentTime(), so both must use the
            // same time unit.
            return ((endedAt ?: TimeUtils2.currentTime()) > TimeUtils2.currentTime())
        }
}
