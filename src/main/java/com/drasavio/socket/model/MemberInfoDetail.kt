/*
 * Holds the display name and avatar nested inside a member record. Every property has a default,
 * so an empty instance needs no arguments.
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
data class MemberInfoDetail(
    @Json(name = "display_name") val displayName: String = "",
    @Json(name = "avatar") val avatar: AvatarModel = AvatarModel()
): Parcelable
