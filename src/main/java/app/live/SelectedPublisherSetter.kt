/*
 * Stores the chosen post visibility as the view model's subscription type and emits it to
 * subscriptionTypeFlow.
 */
package app.live

import app.audience.PostVisibility
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SelectedPublisherSetter(
    private val viewModel: LiveRoomViewModel,
    private val publisherModel: PostVisibility,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The field is set before the emit, so collectors that read it see the new value.
        viewModel.subscriptionType = publisherModel
        viewModel.subscriptionTypeFlow.emit(publisherModel)
    }
}
