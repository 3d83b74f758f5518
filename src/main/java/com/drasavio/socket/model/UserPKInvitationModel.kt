/*
 * Carries a user id, an event id and invitation details, read from JSON and passed between Android
 * components as a Parcelable.
 */
package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class UserPKInvitationModel(
    @Json(name = "user_id")
    val userId: String? = "",
    @Json(name = "event_id")
    val eventId: String? = "",
    @Json(name = "invitation_info")
    val invitationInfo: InvitationInfo? = InvitationInfo(),
) : Parcelable
