package app.live

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

// Drains the message queue one message every 250 ms under the queue mutex. Gift commands that
// carry a teamId also go to the gift channel; every message goes to the pinned channel. Once the
// queue is empty the drain job is cancelled.
internal class MessageQueueDrainer(
    private val viewModel: LiveViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        // The size check is outside the mutex; the loop ends once the queue is seen empty.
        while (viewModel.messageQueue.size != 0) {
            delay(250)

            viewModel.queue_mutex.withLock {
                try {
                    // After cancellation nothing more is polled; the cancellation is rethrown below
                    // and ends the loop.
                    if (scope.isActive) {
                        val msg = viewModel.messageQueue.poll()

                        // A gift needs a non-empty teamId; gifts are sent to both channels.
                        val isGift = msg.type == "cmd" && msg.msg == "/give_gift" && !msg.giftData?.teamId.isNullOrEmpty()

                        if (isGift) {
                            viewModel.giftChannel.send(msg)
                        }
                        viewModel.pinnedChannel.send(msg)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ClosedSendChannelException) {
                    e.printStackTrace()
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        viewModel.drainJob?.cancel()
    }
}
