package app.voting

import com.drasavio.socket.model.SocketResponseModel

/**
 * Publishes response data as prize packages, or an empty list when either the response or its data
 * is null.
 */
suspend fun VotingViewModel.applyVotingUpdate(response: SocketResponseModel<*>?) {
    prizePackagesState.emit((response?.data as List<*>?) ?: emptyList<Any>())
}
