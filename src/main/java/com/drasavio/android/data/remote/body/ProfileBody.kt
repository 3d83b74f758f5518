/*
 * Holds profile fields sent as JSON under snake_case keys; every field is nullable and null by
 * default, and Moshi's default writer leaves null values out.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.drasavio.android.model.AvatarModel
import com.squareup.moshi.Json

@Keep
class ProfileBody(
    @Json(name = "display_name") var displayName: String? = null,
    @Json(name = "avatar") val avatar: AvatarModel? = null,
    @Json(name = "allow_nsfw") val allowNsfw: Boolean? = null,
    @Json(name = "auto_follow") val autoFollow: Boolean? = null,
    @Json(name = "dob") val dob: String? = null,
    @Json(name = "clear_view_history") val clearViewHistory: Boolean? = null,
)
