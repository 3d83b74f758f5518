/*
 * Holds one conversation from the server; every property is nullable and defaults to null, and the
 * @Json names map snake_case keys onto the camelCase properties.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ServerConversationsModelJsonAdapter relies on this parameter order, mapping the fourteen
 * parameters in turn to bits 0 to 13 of its mask.
 */
@JsonClass(generateAdapter = true)
data class ServerConversationsModel(
    val id: String? = null,
    val type: String? = null,
    val deleted: Boolean? = null,
    @Json(name = "deleted_at") val deletedAt : Long? = null,
    @Json(name = "created_at") val createdAt : Long? = null,
    @Json(name = "updated_at") val updatedAt :Long? = null,
    val me: Me? = null,
    @Json(name = "my_settings") val mySettings : MySettings? = null,
    val recipient: Recipient? = null,
    @Json(name = "latest_message") val latestMessage : ServerMessageModel? = null,
    val stats: Stats? = null,
    @Json(name = "last_activity_at") val lastActivityAt: Long? = null,
    @Json(name = "is_thread_conversation") val isThreadConversation: Boolean? = null,
    val menu : ConversationMenuModel?= null,


)
