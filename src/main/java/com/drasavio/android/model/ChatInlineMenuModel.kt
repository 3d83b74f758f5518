/*
 * Menu data whose items nest as a list of ChatItemMenuModel lists.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChatInlineMenuModel(
    val items: List<List<ChatItemMenuModel>>?,
    val state: String?,
)
