package app.chat2

import app.prefs.SharedPrefsStore
import app.chat.model.MessageType
import androidx.lifecycle.viewModelScope
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.MessageReply
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import com.drasavio.android.base.MainApplication
import kotlinx.coroutines.CoroutineScope
import lifecycle.ChatScope
import loading.LoadState

/**
 * Sends the picked images with [text] as one message under the temporary id [channelId], as a
 * reply to [replyModel] when one is set; the Java caller passes a null continuation.
 */
class SendReplyCoroutine(
    val v: ChatViewModel2, val channelId: String, val text: String, val replyModel: LocalChatMessageModel?, val attachments: ArrayList<MediaFile>,
    val onResult: (Any?) -> Unit,
    val onStart: (Any?) -> Unit,
    val onSuccess: (Any?) -> Unit,
    val onFailure: (Any?) -> Unit,
    val onComplete: (Any?) -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {

    // Map LocalChatMessageModel -> MessageReply
    val mappedReply = replyModel?.let {
        // Missing fields fall back to empty strings. For an image with no text, the text becomes
        // the image label, and the image prefers the local file uri over the first remote url.
        MessageReply(
            replyId = it.id ?: "",
            replyName = it.sender?.name?.ifEmpty { SharedPrefsStore.getUserName() } ?: SharedPrefsStore.getUserName(),
            replyContent = (it.text ?: "").ifEmpty { if (MessageType.fromType(it.type) == MessageType.IMAGE) MainApplication.appContext.getString(R.string.image) else null } ?: "",
            imageReply = if (MessageType.fromType(it.type) == MessageType.IMAGE)
                (it.imagesMediaFiles?.getOrNull(0)?.uri?.toString() ?: "").ifEmpty { it.imagesUrl?.get(0)?.url }
            else null
        )
    }

    v.chatDataSource.sendImageMessage(
        ChatScope(v.viewModelScope),
        channelId,
        v.conversationId,
        text,
        mappedReply,
        attachments,
        PhotoUploadAction(v, 1) as () -> Unit,
        onResult,
        onStart,
        onSuccess,
        onFailure,
        onComplete
    )

    // The sending flag and state are reset once sendImageMessage returns.
    v.isSending.value = false
    v.updateLoadState(LoadState.NONE)
  }
}
