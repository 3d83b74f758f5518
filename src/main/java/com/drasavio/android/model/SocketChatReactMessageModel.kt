/*
 * Plain holder for a reaction payload whose snake_case JSON keys map to camelCase properties;
 * every property defaults to null, so any absent key yields null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocketChatReactMessageModel(
    @Json(name = "conversation_id") val conversationId: String? = null,
    @Json(name = "message_id") val messageId: String? = null,
    @Json(name = "reactor_user_id") val reactorUserId: String? = null,
    @Json(name = "reaction") val reaction: String? = null,
    @Json(name = "remove") val remove: Boolean? = null
)
