package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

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
  @JsonName(name = "conversation_id") val conversationId: String? = null,
  // Plain text
  @JsonName(name = "plain_text") val plainText: String? = null,
  // Text
  @JsonName(name = "text") val text: String? = null,
  // Markdown text
  @JsonName(name = "markdown_text") val markdownText: String? = null,
  // HTML text
  val htmlText: String? = null,
  // Sender information
  val sender: ChatMemberInformModel? = null,
  // Type of message
  val type: String? = null,
  // Reply to other message
  @JsonName(name = "reply_to_id") val replyToId: String? = null,
  // Reply message
  @JsonName(name = "reply_message") val replyMessage: ReplyMessageModel? = null,
  // Images
  @JsonName(name = "images") var imagesUrl: List<Image>? = null,
  // Created time
  @JsonName(name = "created_at") val createdAt: Long? = 0L,
  // Users who have seen this message
  @JsonName(name = "seen_by") val seenBy: Map<String, Boolean>? = null
)
