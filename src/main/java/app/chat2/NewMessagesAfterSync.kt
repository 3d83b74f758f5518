package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

/**
 * Chat event carrying the messages that an incremental sync added after the cached ones; the list
 * may be null.
 */
data class NewMessagesAfterSync(
    val messageList: List<LocalChatMessageModel>?
) : ChatEvent()
