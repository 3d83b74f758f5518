package app.chat2

import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.ChatUserModel
import app.core2.CoroutineBuilders
import app.remote.calls.CallbackPostRequest
import drawables.DrawableUtils
import kotlinx.coroutines.CoroutineScope

internal class FetchSenderAvatarLambda(
    private val viewModel: ChatViewModel,
    private val model: ChatItemMenuModel,
    private val callback: ChatEventHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val spaceId = model.target
        // A missing message id is sent as an empty string; when the response carries no data, the
        // callback is never invoked.
        val messageId = model.messageId ?: ""

        CoroutineBuilders.execute(
            viewModel.messageRepository,
            CallbackPostRequest(
                spaceId,
                viewModel.messageRepository,
                messageId,
                null,
            ),
        )
            .data
            ?.let {
                // The sender comes from the selected chat view, so both fields are null when no
                // chat is selected.
                DrawableUtils.mapMessage(
                    model = it,
                    sender =
                        ChatUserModel(
                            userId = viewModel.selectedChatView.value?.sendId,
                            avatar = viewModel.selectedChatView.value?.avatar,
                        ),
                )?.let(callback::invoke)
            }
    }
}
