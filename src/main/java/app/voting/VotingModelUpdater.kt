package app.voting

import com.drasavio.socket.model.SocketResponseModel
import com.drasavio.socket.model.VotingVotesModel

private suspend fun VotingViewModel.votingModelUpdater(response: SocketResponseModel?) {
    // Emits null when the response or its data is null, clearing the selection.
    selectedVotingState.emit(response?.data as VotingVotesModel?)
}
