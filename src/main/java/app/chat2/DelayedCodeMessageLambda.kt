/*
 * Waits 200 ms, then turns a server code string into a numeric status and emits it on the chat
 * view model's chatStatusCode.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedCodeMessageLambda(
    private val viewModel: ChatViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * For example, "MSG002" emits 3. Any other code, including an empty one, emits nothing once
     * the delay ends.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(200L)
        // Each known server code maps to a numbered chat status.
        when (code) {
            "C001" ->
                viewModel.chatStatusCode.emit(1)

            "C002" ->
                viewModel.chatStatusCode.emit(2)

            "MSG002" ->
                viewModel.chatStatusCode.emit(3)

            "MSG003" ->
                viewModel.chatStatusCode.emit(4)
        }
    }
}
