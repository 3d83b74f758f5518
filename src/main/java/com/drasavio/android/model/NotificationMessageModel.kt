/*
 * Holds the fields of a notification message; every property is nullable and, having no defaults,
 * must be passed explicitly.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class NotificationMessageModel(
    val clickable: Int?,
    @Json(name = "message_id") val messageId: String?,
    @Json(name = "conversation_id") val conversationId: String?,
    val type: String?,
)
