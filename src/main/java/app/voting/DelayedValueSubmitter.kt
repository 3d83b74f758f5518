package app.voting

import com.drasavio.socket.model.VotingBodyCreateModel
import kotlinx.coroutines.delay

private suspend fun VotingViewModel.delayedValueSubmitter(value: String) {
    // Store the id before loading so later resets reload the same vote.
    selectedVoteId = value
    loadVoteStats(value)
    delay(500)
    createBodyState.emit(VotingBodyCreateModel())
}
