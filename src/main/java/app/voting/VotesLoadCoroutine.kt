/*
 * Emits the first entry of a response's data list, or null when there is none, to the view model's
 * voteDetailState.
 */
package app.voting

import com.drasavio.socket.model.SocketResponseModel
import com.drasavio.socket.model.VotingVotesModel

suspend fun loadVotesFromResponse(chatPresenter: VotingViewModel, response: SocketResponseModel<*>) {
    val data = response.data as List<*>?
    val votes = if (data != null) data.getOrNull(0) as VotingVotesModel? else null
    chatPresenter.voteDetailState.emit(votes)
}
