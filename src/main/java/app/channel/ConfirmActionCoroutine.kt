/*
 * Sends an action message for a token through the fragment's userRepository, treated as EventApi,
 * and then runs the callback. The class wraps this call as a suspend block that takes a
 * CoroutineScope, so it can be launched.
 */
package app.channel

import app.remote.calls.EventApi
import kotlinx.coroutines.CoroutineScope

internal suspend fun confirmActionCoroutine(
    playbackViewModel: ChannelInformFragment2,
    token: String,
    action: String,
    onDone: ActionCallback
)
{
    (playbackViewModel.userRepository as EventApi)
        .sendMessage(token, action)

    // This runs only after sendMessage returns. If the cast or the send throws, onDone is skipped.
    onDone.invoke()
}

/** confirmActionCoroutine as the block that ActionCallback launches. */
class ConfirmActionCoroutine(
    private val playbackViewModel: ChannelInformFragment2,
    private val token: String,
    private val action: String,
    private val onDone: ActionCallback,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = confirmActionCoroutine(playbackViewModel, token, action, onDone)
}
