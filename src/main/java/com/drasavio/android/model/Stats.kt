/*
 * All four fields are nullable and default to null, so any subset of the keys may be missing.
 * @Json maps the snake_case JSON keys.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Stats(
        val id: String? = null,
        @Json(name = "unread_messages")
        val unreadMessages: Int? = null,
        @Json(name = "last_read_at")
        val lastReadAt: Long? = null,
        @Json(name = "last_read_message_id")
        val lastReadMessageId: String? = null
)
