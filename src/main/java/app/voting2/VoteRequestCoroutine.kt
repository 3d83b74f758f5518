/*
 * Runs CallbackDispatcher kind 3, carrying the item and session ids, through the session's
 * withSession.
 */
package app.voting2

import app.contest.CallbackDispatcher
import app.remote.calls.TokenRepository

suspend fun requestVote(viewModel: VotingViewerViewModel, itemId: String, sessionId: String) {
    val dispatcher = CallbackDispatcher(viewModel, 3, itemId, sessionId)
    (viewModel.session as TokenRepository).withSession(dispatcher)
}
