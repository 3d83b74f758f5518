/*
 * Emits the given PublisherModel on the view model's publisherFlow, suspending while emit
 * suspends.
 */
package app.live

import com.drasavio.socket.model.PublisherModel

/**
 * Posts a PublisherModel to the publisherFlow.
 */
internal class PublisherSendCoroutine(
    private val owner: LiveViewModel,
    private val model: PublisherModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.publisherFlow.emit(model)
    }
}
