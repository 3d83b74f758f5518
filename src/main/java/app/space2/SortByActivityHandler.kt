/*
 * Publishes to isLoading whether the list is sorted by "-last_activity_at": true for that order,
 * false for any other.
 */
package app.space2

import kotlinx.coroutines.CoroutineScope

class SortByActivityHandler(
    private val viewModel: SpaceListViewModel,
) : suspend (CoroutineScope) -> Unit {

    // ChannelActionFunction launches it after a sort change.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.isLoading.emit(viewModel.orderBy == "-last_activity_at")
    }
}
