/*
 * Suspends without blocking a thread, then emits the value once; cancellation during the delay
 * skips the emit.
 */
package app.chat2

import kotlinx.coroutines.delay

/** After [delayMillis], sets [ChatViewModel2.refreshingState] to [value]. */
internal class DelayedFlagSetter(
    private val delayMillis: Long,
    private val viewModel: ChatViewModel2,
    private val value: Boolean,
) {

    suspend fun run() {
        delay(delayMillis)
        viewModel.refreshingState.emit(value)
    }
}
