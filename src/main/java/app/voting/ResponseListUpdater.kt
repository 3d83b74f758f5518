package app.voting

import com.drasavio.socket.model.SocketResponseModel

/**
 * Publishes a socket response's data as the vote list, or an empty list when the data is null.
 */
suspend fun VotingViewModel.applyVotingResponse(response: SocketResponseModel<*>) {
    voteListState.emit((response.data as List<*>?) ?: emptyList<Any>())
}
