/*
 * Thread record whose conversation_id and created_at JSON keys map to camelCase properties; every
 * field may be null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConversationThreadModel(
    val id: String?,
    @Json(name = "conversation_id") val conversationId: String?,
    val name: String?,
    @Json(name = "created_at") val createdAt: Long?
)
