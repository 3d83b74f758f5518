/*
 * Works like FetchMessageSenderLambda, but uses the chat view model's chatRepository and takes the
 * sender from conversationState. The message found by target and messageId goes through
 * ChatCacheMapper, and a non-null result is handed to the callback. Null data or a null mapping
 * means the callback never runs.
 */
package app.chat2

import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.ChatUserModel
import app.cache.ChatCacheMapper
import app.core2.CoroutineBuilders
import app.remote.calls.toggleLiveLambda
import com.drasavio.android.model.ServerMessageModel
import kotlinx.coroutines.CoroutineScope

internal class FetchSenderAvatarLambda(
    private val viewModel: ChatViewModel,
    private val model: ChatItemMenuModel,
    private val callback: (Any?) -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val spaceId = model.target
        val messageId = model.messageId ?: ""

        CoroutineBuilders.execute(
            viewModel.chatRepository,
            suspend { viewModel.chatRepository.toggleLiveLambda(spaceId ?: "", messageId) },
        )
            .data
            ?.let {
                // Both fields of the user are read from conversationState at mapping time, so they
                // are null if it holds no conversation yet.
                ChatCacheMapper.toLocalChatMessageModel(
                    message = it as ServerMessageModel,
                    user =
                        ChatUserModel(
                            id = viewModel.conversationState.value?.sendId,
                            avatar = viewModel.conversationState.value?.avatar,
                        ),
                )?.let(callback::invoke)
            }
    }
}
