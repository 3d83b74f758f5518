package app.voting

import com.drasavio.socket.model.SocketResponseModel
import com.drasavio.socket.model.VotingVotesModel

/**
 * Publishes response data as the selected voting, or null when the response or its data is null.
 */
suspend fun VotingViewModel.applyVotingResult(response: SocketResponseModel<*>?) {
    selectedVotingState.emit(response?.data as VotingVotesModel?)
}
