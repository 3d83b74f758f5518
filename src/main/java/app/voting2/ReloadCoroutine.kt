/*
 * Reloads the viewer's voting data through the view model's refresh.
 */
package app.voting2

suspend fun reload(viewModel: VotingViewerViewModel) {
    viewModel.refresh()
}
