/*
 * Empties the item list before refreshing, since handler index 2 appends to it.
 */
package app.voting2

suspend fun resetVotes(viewModel: VotingViewerViewModel) {
    viewModel.itemsFlow.emit(emptyList())
    viewModel.refresh()
}
