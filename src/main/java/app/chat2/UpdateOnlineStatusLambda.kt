/*
 * Publishes a conversation's online status and makes that conversation the current chat.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel
import app.model.OfflineText
import app.model.OnlineStatus.Offline as SingletonOne
import app.model.OnlineStatus.Online as SingletonTwo
import kotlinx.coroutines.CoroutineScope

internal class UpdateOnlineStatusLambda(
    private val model: LocalConversationsModel,
    private val viewModel: ChatViewModel,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Online emits true on uploadState, while OfflineText and Offline both emit false.
        when (model.getOnlineStatus()) {
            is SingletonTwo -> viewModel.uploadState.emit(true)

            is OfflineText -> viewModel.uploadState.emit(false)
            is SingletonOne -> viewModel.uploadState.emit(false)
        }
        // chatId is set before the observers start, so they begin with the new id. A null id
        // becomes empty.
        viewModel.chatId = model.id ?: ""

        // With refresh true, only the status and chatId change and no observers are started.
        if (!refresh) {
            viewModel.observeMessages()
            viewModel.observeConnection()
        }
    }
}
