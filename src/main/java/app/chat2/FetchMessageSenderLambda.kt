package app.chat2

import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.ChatUserModel
import app.core2.CoroutineBuilders
import app.remote.calls.CallbackPostRequest
import drawables.DrawableUtils
import kotlinx.coroutines.CoroutineScope

internal class FetchMessageSenderLambda(
    private val viewModel: ChatViewModel2,
    private val model: ChatItemMenuModel,
    private val callback: ChatCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val spaceId = model.target
        val messageId = model.messageId ?: ""

        // A missing message id is sent as an empty string; when the response carries no data, the
        // callback is never invoked.
        CoroutineBuilders.execute(
            viewModel.conversationRepository,
            CallbackPostRequest(
                spaceId,
                viewModel.conversationRepository,
                messageId,
                null,
            ),
        )
            .data
            ?.let {
                // The sender is built from the current profile avatar state, so both fields are
                // null if that state has no value yet.
                DrawableUtils.mapMessage(
                    model = it,
                    sender =
                        ChatUserModel(
                            userId = viewModel.profileAvatarState.value?.sendId,
                            avatar = viewModel.profileAvatarState.value?.avatar,
                        ),
                )?.let(callback::invoke)
            }
    }
}
