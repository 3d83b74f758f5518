/*
 * Holds one voter's avatar, id and name, read from snake_case keys, all three non-null.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class VotingUserInfoModel(
    @Json(name = "user_avatar")
    val userAvatar: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "user_name")
    val userName: String
)
