/*
 * Describes a chat user whose four properties are all nullable and required.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChatUserInformModel(
    val id: String?,
    val name: String?,
    val avatar: AvatarModel?,
    val alias: Int?,
)
