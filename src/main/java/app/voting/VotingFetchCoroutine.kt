/*
 * Starts a repository session with a kind-2 CallbackDispatcher holding the room and user ids.
 */
package app.voting

import app.contest.CallbackDispatcher

suspend fun fetchVoting(chatPresenter: VotingViewModel, roomId: String, userId: String) {
    chatPresenter.repository.withSession(
        CallbackDispatcher(chatPresenter, 2, roomId, userId)
    )
}
