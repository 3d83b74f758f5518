/*
 * Pairs a nullable user id with a nullable Long last_online_at, each mapped to its JSON key by
 * @Json.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocketRoomOnlineModel(
    @Json(name = "last_online_at") val lastOnlineAt: Long?,
    @Json(name = "user_id") val userId: String?
)
