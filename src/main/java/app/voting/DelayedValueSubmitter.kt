package app.voting

import com.drasavio.socket.model.VotingBodyCreateModel
import kotlinx.coroutines.delay

/**
 * Selects the given vote id, loads its stats, waits 500 ms, then resets the create body.
 */
suspend fun VotingViewModel.openCreatedVote(value: String) {
    selectedVoteId = value
    loadVoteStats(value)
    delay(500)
    createBodyState.emit(VotingBodyCreateModel())
}
