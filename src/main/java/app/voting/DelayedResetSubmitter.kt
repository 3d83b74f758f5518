package app.voting

import com.drasavio.socket.model.VotingBodyCreateModel
import kotlinx.coroutines.delay

/**
 * Reloads the selected vote's stats, waits 500 ms, then resets the create body.
 */
suspend fun VotingViewModel.refreshAfterVoteAction() {
    loadVoteStats(selectedVoteId)
    delay(500)
    createBodyState.emit(VotingBodyCreateModel())
}
