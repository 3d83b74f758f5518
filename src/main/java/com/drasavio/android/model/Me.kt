/*
 * Holds a user record's id, alias, channel and online-presence fields, mapped from snake_case JSON
 * keys; every field is nullable and defaults to null, so a missing key never causes a failure.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Me(
    val id: String? = null,
    @Json(name = "tevi_user_alias")
    val teviUserAlias: Long? = null,
    @Json(name = "tevi_channel_id")
    val teviChannelId: String? = null,
    @Json(name = "online_status")
    val onlineStatus: String? = null,
    @Json(name = "last_online_at")
    val lastOnlineAt: Long? = null,
    val blocking: Boolean? = null,
    @Json(name = "current_online_status")
    val currentOnlineStatus: String? = null,
)
