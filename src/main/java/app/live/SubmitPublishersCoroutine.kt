/*
 * Pushes the given publisher list onto the model's publishersFlow.
 */
package app.live

import com.drasavio.socket.model.PublisherModel

class SubmitPublishersCoroutine(private val viewModel: LiveViewModel, private val publishers: List<PublisherModel>) {
    suspend operator fun invoke() {
        viewModel.publishersFlow.emit(publishers)
    }
}
