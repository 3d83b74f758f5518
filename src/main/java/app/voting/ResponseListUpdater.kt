package app.voting

import com.drasavio.socket.model.SocketResponseModel

private suspend fun VotingViewModel.responseListUpdater(response: SocketResponseModel) {
    // Null data becomes an empty list; a non-list payload throws here.
    voteListState.emit((response.data as List<*>?) ?: emptyList<Any>())
}
