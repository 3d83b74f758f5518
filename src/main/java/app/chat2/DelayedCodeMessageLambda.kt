package app.chat2

import com.ixrevan.sns.internal.core.presentation.base.adapter.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedCodeMessageLambda(
    private val viewModel: ChatViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Waits 200 ms before publishing the status; a code outside the four listed leaves the
        // chat status unchanged.
        delay(200L)
        // Each known server code maps to a numbered chat status.
        when (code) {
            "C001" ->
                b_2.y(1, viewModel.chatStatusCode, null)

            "C002" ->
                b_2.y(2, viewModel.chatStatusCode, null)

            "MSG002" ->
                b_2.y(3, viewModel.chatStatusCode, null)

            "MSG003" ->
                b_2.y(4, viewModel.chatStatusCode, null)
        }
    }
}
