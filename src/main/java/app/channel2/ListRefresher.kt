/*
 * Emits snapshot copies of the view model's steps and banner models to its categories and
 * selected-ids states, in that order.
 */
package app.channel2

class ListRefresher(
    private val viewModel: SpaceEditViewModel,
) {
    public final suspend fun refresh() {
        val categoriesList = viewModel.steps.toList()
        viewModel.categoriesMutableState.emit(categoriesList)
        
        val bannerPayload = viewModel.bannerModels.toList()
        viewModel.selectedIdsState.emit(bannerPayload)
    }
}
