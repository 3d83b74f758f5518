/*
 * Posts a purchase update for a vote's item in the viewer's room; the handler's index 8 falls
 * through to its else branch.
 */
package app.voting2

import com.drasavio.socket.model.VotingVotesModel

suspend fun loadVotingItem(viewModel: VotingViewerViewModel, votesModel: VotingVotesModel) {
    val votingItemId = votesModel.votingItemId ?: ""
    val response = viewModel.analytics.updatePurchase(votingItemId, viewModel.roomId)

    response.getResult(VotingEventHandler(viewModel, 8))
}
