/*
 * Fetches all items from spaceRepository and emits them into itemsState.
 */
package app.listener

class ItemListLoader(
    private val viewModel: ChannelFragment3
) {

    suspend fun load() {
        val itemListFlow = with(viewModel) {
            spaceRepository.fetchAll()
        }
        viewModel.itemsState.emit(itemListFlow)
    }
}
