/*
 * Emits the given publisher into the view model's publisherNameFlow.
 */
package app.adapter

import com.drasavio.socket.model.PublisherModel

suspend fun  PublishersViewModel.PublisherEmitCoroutine(publisher: PublisherModel) {
    publisherNameFlow.emit(publisher)
}
