/*
 * Nullable id and type pair, mapped to and from JSON by its adapter.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConversationCreatedModel(
    val id: String?,
    val type: String?
)
