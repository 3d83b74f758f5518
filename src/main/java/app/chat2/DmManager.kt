/*
 * Declares the direct-message connection and message store used by the chat screens. It covers
 * connecting and disconnecting with a state listener, reading and refreshing conversations,
 * loading message pages, and sending, cancelling and resending messages. Most results come back
 * through callbacks instead of return values. Socket events and conversation syncs reach their
 * consumers only through the two assignable callback properties.
 */
package app.chat2

import app.chat.model.ConnectionState
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.MessageReply
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import kotlinx.coroutines.CoroutineScope
import lifecycle.ChatScope

/** The direct-message connection and store that DmManagerImpl provides to the chat screens. */
interface DmManager {
    var connected: Boolean
    /**
     * Both callback properties are nullable vars, so a consumer can set or clear them at any time.
     */
    var onMessageEvent: ((SocketRawData) -> Unit)?
    var onConversationsSynced: ((ConversationAction) -> Unit)?

    fun connect(chatScope: ChatScope, onConnected: () -> Unit)
    fun disconnect()
    fun isConnected(): Boolean
    fun addConnectionListener(listener: (ConnectionState) -> Unit)
    suspend fun getConversations(): List<LocalConversationsModel>
    suspend fun getConversation(conversationId: String): LocalConversationsModel?
    fun setCurrentConversation(conversationId: String?)
    suspend fun refreshConversationById(messageId: String)
    fun enableChatNotification()
    fun markRead(conversationId: String, onSee: () -> Unit)
    /**
     * The result is nullable, so callers must treat null as a separate outcome from an empty page.
     */
    suspend fun loadMessagePage(conversationId: String, threadId: String, page: Int): List<LocalChatMessageModel>?
    fun cacheAndPersistMessage(message: LocalChatMessageModel, conversationId: String)
    /**
     * The send reports through callbacks, not a return value. onAdded and onSuccess receive
     * message models, and onFailure receives a String, the same shapes that DirectMessageAction's
     * kinds take.
     */
    suspend fun sendTextMessage(
        tempId: String, conversationId: String, body: String, replyTo: MessageReply?,
        onAdded: (LocalChatMessageModel) -> Unit, onSuccess: (LocalChatMessageModel) -> Unit,
        onFailure: (String) -> Unit, coroutineScope: CoroutineScope, clientTempId: String?
    )
    suspend fun removeLocalMessage(conversationId: String, id: String, onSee: () -> Unit)
    /**
     * Not a suspend function: the result reaches onSuccess untyped, and errors reach onError.
     */
    fun syncMessagesSince(lastSync: Long, onError: (Throwable) -> Unit, onSuccess: (Any?) -> Unit)
    suspend fun refreshConversation(conversationId: String)
    suspend fun cancelMessage(message: LocalChatMessageModel, onCancelled: (LocalChatMessageModel) -> Unit)
    /**
     * The upload callbacks match MessageAdapter in shape. onBindId fits updateMessageId and
     * onProgress fits updateUploadingMessage. This method takes a ChatScope, while the text send
     * takes a CoroutineScope.
     */
    suspend fun sendImageMessage(
        coroutineScope: ChatScope, tempId: String, conversationId: String, text: String?, replyTo: MessageReply?,
        imageLocalArray: ArrayList<MediaFile>?, onUploadStart: () -> Unit, onAdded: (LocalChatMessageModel) -> Unit,
        onBindId: (LocalChatMessageModel) -> Unit, onProgress: (LocalChatMessageModel) -> Unit,
        onSuccess: (LocalChatMessageModel) -> Unit, onFailure: (String) -> Unit
    )
    /**
     * onProgress may be null when the caller wants no progress reports.
     */
    suspend fun uploadImages(scope: CoroutineScope, messageId: String, files: List<MediaFile>?, onProgress: ((String) -> Unit)?): List<Int>
    suspend fun resendPendingMessages(scope: CoroutineScope)
}
