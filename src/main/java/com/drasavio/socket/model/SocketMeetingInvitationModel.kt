/*
 * Describes a meeting invitation or decline event, with fields mapped from snake_case JSON keys by
 * a generated Moshi adapter and made Parcelable so it can be passed between Android components.
 */
package com.drasavio.socket.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class SocketMeetingInvitationModel(
    val type: String? = "invitation", // ["invitation", "decline"]
    val id: Long? = 0,
    val avatar: String? = "",
    val name: String? = "",
    @Json(name = "display_name")
    val displayName: String? = "",

    @Json(name = "invited_at")
    val invitedAt: Long? = 0,
    // Thời gian chờ phòng, tính bằng giây
    @Json(name = "waiting_seconds")
    val expireTime: Int? = 0,
) : Parcelable {

    /**
     * Only the exact string "decline" counts, so a null type or any other value reads as not
     * declined.
     */
    fun isDecline(): Boolean {
        return type == "decline"
    }

    /**
     * Falls back to displayName when name is null or "", so the result can still be null if both
     * are missing.
     */
    fun nameDisplay(): String? {
        return if (name.isNullOrEmpty()) {
            displayName
        } else {
            name
        }
    }
}
