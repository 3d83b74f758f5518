/*
 * Emits into the view model's isLoading true only when orderBy equals "-last_activity_at" exactly,
 * otherwise false.
 */
package app.space2

internal class RefreshSortCoroutine(private val viewModel: SpaceListViewModel) {


    suspend fun run() {
        val pair = viewModel.isLoading
        val sortOrder = viewModel.orderBy
        val currentSortOrder = "-last_activity_at"
        val isPopular = sortOrder == currentSortOrder
        pair.emit(isPopular)
    }

}
