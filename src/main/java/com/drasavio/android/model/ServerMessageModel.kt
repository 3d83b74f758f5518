/*
 * Describes a chat message as it arrives from the server, so Moshi can turn the server's JSON into
 * a Kotlin object. Every property is nullable and has a default, so a JSON object with missing
 * keys still parses. Snake_case keys are mapped to camelCase properties.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerMessageModel(
    val id: String? = null,
    val sender: ChatUserModel? = null,
    @Json(name = "recipient")
    val recipient: ChatUserModel? = null,
    @Json(name = "conversation_id")
    val conversationId: String? = null,
    val pinned: Boolean? = false,
    @Json(name = "edited_at")
    val editedAt: Long? = null,
    @Json(name = "edit_history")
    val editHistory: List<EditHistory>? = listOf(),
    @Json(name = "reply_to_id")
    val replyToId: String? = null,
    @Json(name = "reply_message")
    val replyMessage: ReplyMessageModel? = null,
    val type: String? = null,
    @Json(name = "plain_text")
    val plainText: String? = null,
    @Json(name = "parser")
    val parser: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "markdown_text")
    val markdownText: String? = null,
    @Json(name = "html_text")
    val htmlText: String? = null,
    @Json(name = "upload_urls")
    val uploadUrls: List<String>? = listOf(),
    val videos: List<String>? = null,
    val audios: List<String>? = null,
    @Json(name = "images")
    val images: List<Image>? = null,
    @Json(name = "attachment_type")
    val attachmentType: String? = null,
    @Json(name = "attachment_url")
    val attachmentUrl: String? = null,
    @Json(name = "attachment_preview_data")
    val attachmentPreviewData: String? = null,
    @Json(name = "seen_by")
    val seenBy: Map<String,Boolean>? = null,
    @Json(name = "delivered_to")
    val deliveredTo: List<String>? = listOf(),
    val deleted: Boolean? = false,
    @Json(name = "deleted_by")
    val deletedBy: DeletedBy? = null,
    @Json(name = "scheduled_delete_at")
    val scheduledDeleteAt: String? = null,
    @Json(name = "created_at")
    val createdAt: Long? = null,
    @Json(name = "updated_at")
    val updatedAt: Long? = null,
    @Json(name = "reactions")
    val reactions: Map<String,List<String>>? = null,
    @Json(name = "inline_menu")
    val inlineMenu: ChatInlineMenuModel?=null,
    @Json(name = "thread_id")
    val threadId: String?=null
)
