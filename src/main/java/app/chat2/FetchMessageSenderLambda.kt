/*
 * Fetches a single message from the remote repository, maps it into a local chat message, and
 * passes that message to a callback. The sender's id and avatar come from the view model's
 * connectedState, which SaveConversationLambda fills. When the fetch returns no data, or the
 * mapper returns null, the callback is not called.
 */
package app.chat2

import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.ChatUserModel
import app.cache.ChatCacheMapper
import app.core2.CoroutineBuilders
import app.remote.calls.toggleLiveLambda
import com.drasavio.android.model.ServerMessageModel
import kotlinx.coroutines.CoroutineScope

internal class FetchMessageSenderLambda(
    private val viewModel: ChatViewModel2,
    private val model: ChatItemMenuModel,
    private val callback: (Any?) -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null target is sent as an empty string, and a missing messageId is also sent as empty,
        // so the call always gets two non-null ids.
        val spaceId = model.target
        val messageId = model.messageId ?: ""

        // The result's data must be a ServerMessageModel, because the cast below fails on any
        // other type.
        CoroutineBuilders.execute(
            viewModel.remoteRepository,
            suspend { viewModel.remoteRepository.toggleLiveLambda(spaceId ?: "", messageId) },
        )
            .data
            ?.let {
                // The sender is built from the connected conversation, so both fields are null if
                // that state has no value yet.
                ChatCacheMapper.toLocalChatMessageModel(
                    message = it as ServerMessageModel,
                    user =
                        ChatUserModel(
                            id = viewModel.connectedState.value?.sendId,
                            avatar = viewModel.connectedState.value?.avatar,
                        ),
                )?.let(callback::invoke)
            }
    }
}
