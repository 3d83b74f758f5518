/*
 * Emits both step values in order, then holds pulseFlag true for 2.5 seconds.
 */
package app.chat2

import kotlinx.coroutines.delay

suspend fun sequencedUpdateJob(viewModel: ChatViewModel2, firstValue: Int, secondValue: Int) {
    viewModel.firstStep.emit(firstValue)
    viewModel.secondStep.emit(secondValue)
    viewModel.pulseFlag.emit(true)
    delay(2500L)
    viewModel.pulseFlag.emit(false)
}
