package app.channel2

import com.drasavio.android.model.EventModel

/**
 * Replaces the item whose code matches [data] with [data] and publishes the updated list.
 */
suspend fun eventModelSelectionSync(viewModel: SpaceEditViewModel, data: EventModel?) {
    // When data is null, items whose code is null are replaced by null; the list is copied before
    // emitting.
    viewModel.itemListState.emit(
        ArrayList(viewModel.itemList.map { if (it.code == data?.code) data else it }))
}
