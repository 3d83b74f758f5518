package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

/** A message event that DmManager hands to the open chat screen through onMessageEvent. */
sealed class SocketRawData

/** The messages of a conversation as just loaded (null when the load gave none). */
data class MessagesLoadedAction(val messages: List<LocalChatMessageModel>?) : SocketRawData()

/** One message changed; action names the step (onBindId, onBindUploadUI, onMessageSuccess, ...). */
data class MessageUpdatedAction(val message: LocalChatMessageModel, val action: String) : SocketRawData()
