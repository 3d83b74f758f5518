/*
 * Models a chat socket action event: the conversation it refers to and an action string, both
 * optional and read from snake_case JSON keys.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The fields of [SocketChatActionMessageModel]
 *
 * [SocketChatActionMessageModel.conversationId]: String
 *
 * [SocketChatActionMessageModel.action]: String
 *
 * Typing Event:
 *
 * {
 *  "conversation_id": "",
 *  "action": "TYPING"
 * }
 *
 * {
 *  "conversation_id": "",
 *  "action": "UPLOADING_PHOTO"
 * }
 *
 */
@Keep
@JsonClass(generateAdapter = true)
data class SocketChatActionMessageModel(
  // Conversation ID
  @Json(name = "conversation_id") val conversationId: String? = null,
  // Action
  @Json(name = "action") val action: String? = null
) {
  /**
   * This is an exact, case-sensitive match, and a missing action stays null rather than NONE, so
   * isNone() returns false for it.
   */
  fun isNone(): Boolean = action == ACTION_NONE

  val isTyping: Boolean get() = action == ACTION_TYPING

  val isUpdatingImage: Boolean get() = action == ACTION_UPLOADING_PHOTO

  companion object {
    const val ACTION_NONE: String = "NONE"
    const val ACTION_TYPING: String = "TYPING"
    const val ACTION_UPLOADING_PHOTO: String = "UPLOADING_PHOTO"
  }
}
