/*
 * Nullable list of ChatItemMenuModel entries plus a state string, exchanged as JSON.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConversationMenuModel(
    val items: List<ChatItemMenuModel?>?,
    val state: String?
)
