/*
 * Sponsor record with a required display name, read from display_name, and a required avatar.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserSponsorModel(
    @Json(name = "display_name") val displayName: String,
    @Json(name = "avatar") val avatar: AvatarModel,
)
