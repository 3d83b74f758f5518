package app.channel2

import com.drasavio.android.model.EventModel
import kotlinx.coroutines.CoroutineScope

/**
 * Replaces the item whose code matches [data] with [data] and publishes the updated list.
 */
suspend fun eventModelSelectionSync(viewModel: SpaceEditViewModel, data: EventModel?) {
    // When data is null, items whose code is null are replaced by null; the list is copied before
    // emitting.
    viewModel.itemListState.emit(
        ArrayList(viewModel.itemList.map { if (it.code == data?.code) data else it }))
}

/** eventModelSelectionSync as the block that EventActionHandler launches. */
class EventModelSelectionSync(private val viewModel: SpaceEditViewModel, private val data: EventModel?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = eventModelSelectionSync(viewModel, data)
}
