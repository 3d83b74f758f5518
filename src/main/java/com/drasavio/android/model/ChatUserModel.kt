/*
 * Moshi-bound chat user record whose four fields are all optional and default to null.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatUserModel(
    val id: String? = null,
    val name : String? = null,
    @Json(name = "avatar")  val avatar: AvatarModel? = null,
    val slug: String? = null,
)
