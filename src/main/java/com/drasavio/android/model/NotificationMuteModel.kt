package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import utils.TimeUtils2

@Keep
@JsonClass(generateAdapter = true)
data class NotificationMuteModel(
    @Json(name = "created_at") val createdAt: Long?,
    @Json(name = "updated_at") val updatedAt: Long?,
    @Json(name = "ended_at") val endedAt: Long?,
    @Json(name = "user_id") val userId: String?
) {
    // Muted while the end time lies in the future; no end time means not muted
    val isMuted: Boolean
        get() {
            // endedAt is compared directly with TimeUtils2.currentTime(), so both must use the
            // same time unit.
            return ((endedAt ?: TimeUtils2.currentTime()) > TimeUtils2.currentTime())
        }
}
