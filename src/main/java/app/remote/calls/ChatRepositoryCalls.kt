package app.remote.calls

import app.core2.CoroutineBuilders
import com.drasavio.android.data.remote.body.ChatMessageBody
import com.drasavio.android.model.LocalChatMessageModel
import java.io.File

/**
 * One page (50, newest first) of a conversation's messages before [cursor], or of one thread's
 * messages when [threadId] is given.
 */
suspend fun ChatRepository.fetchMessages(conversationId: String, cursor: String? = null, threadId: String? = null) =
    api.getMessages(listOf(conversationId), 50, "desc", cursor, threadId?.let { listOf(it) }).bodyOrThrow()

/** Sends [body] to the conversation (sendChatMessage's request). */
suspend fun ChatRepository.sendMessage(conversationId: String, body: ChatMessageBody) = sendChatMessage(this, conversationId, body).bodyOrThrow()

/** Uploads one image of a message under its dedup number (ImageUploadJob's request). */
suspend fun ChatRepository.sendImage(messageId: String, file: File, dedupNumber: Int) =
    CoroutineBuilders.execute(this, suspend { ImageUploadJob(file, this, messageId, dedupNumber).run() })

/**
 * Replaces the text of message [originMsgId] with the model's (the edit body's one key, new_text);
 * a failed request throws, so the returned result is a success.
 */
suspend fun ChatRepository.editMessage(originMsgId: String, currentMsgId: String, model: LocalChatMessageModel) =
    Result.success(api.editMessage(originMsgId, mapOf("new_text" to model.text.orEmpty())).bodyOrThrow())

/** The conversation partner [userId] (ChatViewModel.openChat's one-to-one branch); null when the server sends none. */
suspend fun ChatRepository.getUser(userId: String) = api.getUser(userId).bodyOrThrow()?.data

/** The first page of the followers of user [userId] (FollowerLoader's request). */
suspend fun ChatRepository.getFollowerList(userId: String) = api.getFollowerList(userId).bodyOrThrow()

/** One follower with its details (FollowerLoader's request). */
suspend fun ChatRepository.getFollowerById(id: String) = api.getFollowerById(id).bodyOrThrow()

/** The odds list (PeriodicRefreshLoop's request every 50 minutes; the loop keeps no result). */
suspend fun ChatRepository.getOddsList() = api.getOddsList().bodyOrThrow()

/** Hides message [messageId]: the delete request (SetFlagJob's), for both sides when [both] is true. */
suspend fun ChatRepository.hideMessage(messageId: String, both: Boolean) = SetFlagJob(this, messageId, both)().bodyOrThrow()
