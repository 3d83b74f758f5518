/*
 * Holds a feed actor's id, display name (JSON key display_name) and avatar, all nullable.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ActivityFeedActorModel(
    val id: String?,
    @Json(name = "display_name") val displayName: String?,
    val avatar: AvatarModel?,
)
