/*
 * A chat message read from JSON, with status helpers that compare the status string to fixed
 * constants. isMyMessage checks the sender's slug against the channel slug stored in shared
 * preferences. The two transient flags hold display state that the JSON adapter neither reads nor
 * writes.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import kotlin.jvm.Transient
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.prefs.SharedPrefsStore

@JsonClass(generateAdapter = true)
@Keep
data class ChatMessageModel(
        val id: String?,
        @Json(name = "conversation_id")
        val conversationId: String? = null,

        val text: String?,
        val sender: ChatMemberInformModel? = null,
        val type: String? = null,
        val status: String? = null,
        @Json(name = "created_at")
        val createdAt: Long? = 0L,

        @Transient
        val isLatestOfPartner: Boolean=false,
        @Transient var isShowAvatar: Boolean = false
){
        /** Sent by the user's own channel; a null sender never matches. */
        fun isMyMessage() = sender?.slug == SharedPrefsStore.getSelectedChannelSlug()

        fun isStatusSending() = status == STATUS_SENDING

        fun isStatusSent() = status == STATUS_SENT

        fun isStatusSeen() = status == STATUS_SEEN

        fun isStatusError() = status == STATUS_ERROR

        companion object {
                const val STATUS_SENDING = "SENDING"
                const val STATUS_SENT = "SENT"
                const val STATUS_SEEN = "SEEN"
                /**
                 * The error status is the string "RECEIVE", so isStatusError is true for messages
                 * with that status.
                 */
                const val STATUS_ERROR = "RECEIVE"
        }
}
