package app.mapper

import com.drasavio.android.model.LocalChatMessageModel

/** Turns a message that the chat socket pushed into the form the chat's caches keep. */
object ChatMessageMapper {

    /**
     * A pushed message is one the server holds, so it is sent unless it says otherwise (the status
     * is not part of the payload); one with no server id is no message and gives null.
     */
    fun normalize(message: LocalChatMessageModel): LocalChatMessageModel? =
        if (message.id.isNullOrEmpty()) null
        else message.copy(status = message.status ?: LocalChatMessageModel.STATUS_SENT)
}
