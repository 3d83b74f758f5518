package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The fields of [SocketChatMessageModel]
 *
 * [SocketChatMessageModel.id]: String
 *
 * [SocketChatMessageModel.conversationId]: String
 *
 * [SocketChatMessageModel.text]: String
 */
@Keep
@JsonClass(generateAdapter = true)
data class SocketChatMessageModel(
  // ID
  var id: String? = null,
  // Local ID
  val localId: String? = null,
  // Conversation ID
  @Json(name = "conversation_id") val conversationId: String? = null,
  // Plain text
  @Json(name = "plain_text") val plainText: String? = null,
  // Text
  @Json(name = "text") val text: String? = null,
  // Markdown text
  @Json(name = "markdown_text") val markdownText: String? = null,
  // HTML text
  val htmlText: String? = null,
  // Sender information
  val sender: ChatMemberInformModel? = null,
  // Type of message
  val type: String? = null,
  // Reply to other message
  @Json(name = "reply_to_id") val replyToId: String? = null,
  // Reply message
  @Json(name = "reply_message") val replyMessage: ReplyMessageModel? = null,
  // Images
  @Json(name = "images") var imagesUrl: List<Image>? = null,
  // Created time
  @Json(name = "created_at") val createdAt: Long? = 0L,
  // Users who have seen this message
  @Json(name = "seen_by") val seenBy: Map<String, Boolean>? = null
)
