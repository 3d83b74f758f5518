/*
 * Order entry that pairs an optional numeric id with a required display name and avatar.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UserOrder(
    val id: Long?,
    @Json(name = "display_name")
    val displayName: String,
    val avatar: AvatarModel
)
