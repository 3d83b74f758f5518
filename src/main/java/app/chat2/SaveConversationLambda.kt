/*
 * Emits the given conversation to connectedState. FetchMessageSenderLambda later reads the sendId
 * and avatar of that value when it builds message senders.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.CoroutineScope

internal class SaveConversationLambda(
    private val viewModel: ChatViewModel2,
    private val model: LocalConversationsModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.connectedState.emit(model)
    }
}
