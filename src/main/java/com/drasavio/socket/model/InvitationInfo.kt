/*
 * Holds one invitation record read from snake_case JSON keys. Every property is nullable and has a
 * default, so absent keys become empty strings or zero. Parcelable lets the record pass between
 * Android components.
 */
package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Property order and types matter, because the adapter looks up the defaults constructor by these
 * parameter types in this sequence.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class InvitationInfo(
    @Json(name = "id") val id: String? = "",
    @Json(name = "game_id") val gameId: String? = "",
    @Json(name = "team_id") val teamId: String? = "",
    @Json(name = "user_id") val userId: String? = "",
    @Json(name = "avatar") val avatar: String? = "",
    @Json(name = "user_name") val userName: String? = "",
    @Json(name = "expired_time") val expiredTime: Int? = 0,
    @Json(name = "created_at") val createdAt: Long? = 0,
): Parcelable
