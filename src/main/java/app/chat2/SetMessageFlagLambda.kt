/*
 * Sends a reaction with the given content for one message through the chat repository and discards
 * the result.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel
import kotlin.jvm.internal.Ref
import app.core2.CoroutineBuilders
import app.remote.calls.SendReactionCall
import kotlinx.coroutines.CoroutineScope

internal class SetMessageFlagLambda(
    private val viewModel: ChatViewModel,
    private val model: LocalChatMessageModel,
    private val content: String,
    private val flag: Ref.BooleanRef,
) : suspend (CoroutineScope) -> Unit {
    /**
     * flag is a shared Ref, so its element is read when this runs and not when the lambda is
     * built. A null message id is sent as an empty string.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val messageId = model.id ?: ""
        CoroutineBuilders.execute(
            viewModel.chatRepository,
            SendReactionCall(
                viewModel.chatRepository,
                messageId,
                content,
                flag.element,
                null,
            ),
        )
    }
}
