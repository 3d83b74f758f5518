package app.chat2

import app.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.MessageReply
import com.drasavio.commoncomponents.easyphotopicker.MediaFile

suspend fun SendReplyCoroutine(
    v: ChatViewModel2, channelId: String, text: String, replyModel: LocalChatMessageModel?, attachments: ArrayList<MediaFile>,
    onResult: (Any?) -> Unit,
    onStart: (Any?) -> Unit,
    onSuccess: (Any?) -> Unit,
    onFailure: (Any?) -> Unit,
    onComplete: (Any?) -> Unit
) {

    // Map LocalChatMessageModel -> MessageReply
    val mappedReply = replyModel?.let {
        // Missing fields fall back to empty strings. For an image with no text, the text becomes
        // the image label, and the image prefers the local file uri over the first remote url.
        MessageReply(
            id = it.id ?: "",
            sender = it.sender?.name?.ifEmpty { AppPrefs.getUserName() } ?: AppPrefs.getUserName(),
            text = (it.text ?: "").ifEmpty { if (MessageType.fromValue(it.type) == MessageType.IMAGE) BaseViewModel.getString(R.string.image) else null } ?: "",
            image = if (MessageType.fromValue(it.type) == MessageType.IMAGE)
                (it.imagesMediaFiles?.get(0)?.uri?.toString() ?: "").ifEmpty { it.imagesUrl?.get(0)?.url }
            else null
        )
    }

    v.chatRepository.sendMessageWithAttachments(
        v.viewModelScope,
        channelId,
        v.groupId,
        text,
        mappedReply,
        attachments,
        PhotoUploadAction(v, 1),
        onResult,
        onStart,
        onSuccess,
        onFailure,
        onComplete
    )

    // The sending flag and state are reset once sendMessageWithAttachments returns.
    v.isSending = false
    v.setState("NONE")
}
