/*
 * Maps a JSON message payload onto seven nullable properties, with the key id filling messageId
 * and html_text filling htmlText. Only inlineMenu declares a default, null, and Moshi generates
 * its adapter.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocketChatUpdateMessageModel(
    @Json(name = "id")
    val messageId: String?,
    @Json(name = "conversation_id")
    val conversationId: String?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "markdown_text")
    val markdownText: String?,
    @Json(name = "html_text")
    val htmlText: String?,
    @Json(name = "parser")
    val parser: String?,
    @Json(name = "inline_menu")
    val inlineMenu: ChatInlineMenuModel? = null
)
