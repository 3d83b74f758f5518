package app.voting

import app.category.VoteCategory
import app.client.SocketClient
import app.message.SnackbarMessage
import app.socket.VotingResponseCallback
import com.drasavio.socket.model.SocketResponseModel
import com.drasavio.socket.model.VotingCreateResponseModel
import com.drasavio.socket.model.VotingListenerSocketModel
import com.drasavio.socket.model.VotingStatsModel

class VotingSocketHandler(
    val presenter: VotingViewModel,
    val caseId: Int
) : (Any?) -> Unit {
    /**
     * caseId picks how the socket payload is read; each branch casts p to the type its event
     * delivers, and a mismatched payload throws ClassCastException.
     */
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.launchTask(presenter) { applyVotingResponse(presenter, response) }
            }
            1 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                // A null response counts as failure, so the else branch shows a null message.
                if (response != null && response.errCode == 0) {
                    presenter.runRequest(
                        SnackbarMessage(2131361913),
                        false
                    )
                    // The snackbar is shown even when no vote id comes back; only opening the vote
                    // depends on it.
                    val voteId = (response.data as VotingCreateResponseModel?)?.voteId
                    if (voteId != null) {
                        presenter.launchTask(presenter) { openCreatedVote(presenter, voteId) }
                    }
                } else {
                    presenter.showMessage(message = response?.message, type = 1)
                }
            }
            2 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.launchTask(presenter) { applyVotingUpdate(presenter, response) }
            }
            3 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.launchTask(presenter) { applyVotingResult(presenter, response) }
                presenter.refreshData()
            }
            4 -> {

                // A null payload or an unknown cmd does nothing.
                when ((p as VotingListenerSocketModel?)?.cmd) {
                    "change_vote" -> {
                        presenter.loadVoteStats(presenter.selectedVoteId)
                    }
                    "cancel_vote" -> {
                        // cancelling needs no action here
                    }
                }
            }
            5 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                // A null response fails this check because null is not equal to 0.
                if (response?.errCode == 0) {
                    val roomId = presenter.roomId
                    val category = VoteCategory.OTHER
                    // Case 12 is the reply handler for the admin list, so the started votes end up
                    // in currentVote.
                    val callback = VotingSocketHandler(presenter, 12)
                    val connection = presenter.connection
                    // With no client the list request is skipped silently, while loadVotes and
                    // loadPrizePackages still run.
                    val client = connection.client as SocketClient?
                    client?.sendEvent(
                        "voting:list_votes_admin",
                        roomId,
                        "started",
                        VotingResponseCallback(callback, connection, 6)
                    )
                    presenter.loadVotes()
                    presenter.loadPrizePackages()
                } else {
                    presenter.showMessage(message = response?.message, type = 1)
                }
            }
            6 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    presenter.loadVoteStats(presenter.selectedVoteId)
                } else {
                    presenter.showMessage(message = response?.message, type = 1)
                }
            }
            7 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    presenter.loadVoteStats(presenter.selectedVoteId)
                } else {
                    // Unlike the other cases, failure here goes out as event 4 instead of a
                    // message.
                    presenter.emitEvent(4, response?.message)
                }
            }
            8 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    presenter.initialize()
                } else {
                    presenter.showMessage(message = response?.message, type = 1)
                }
            }
            9 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    presenter.startVote()
                } else {
                    presenter.showMessage(message = response?.message, type = 1)
                }
            }
            10 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    presenter.loadVoteStats(presenter.selectedVoteId)
                } else {
                    // No type is passed, so the default of showMessage applies, not type 1.
                    presenter.showMessage(message = response?.message)
                }
            }
            11 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    presenter.loadVoteStats(presenter.selectedVoteId)
                } else {
                    presenter.showMessage(message = response?.message)
                }
            }
            12 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.launchTask(presenter) { loadVotesFromResponse(presenter, response!!) }
            }
            13 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                val userInfoList = (response?.data as VotingStatsModel?)?.userInfoList
                // hasMore2 follows the last page: a null or empty user list stops further paging.
                if (userInfoList != null && userInfoList.isNotEmpty()) {
                    presenter.hasMore2 = true
                    presenter.launchTask(presenter) { showVotingUsers(presenter, userInfoList) }
                } else {
                    presenter.hasMore2 = false
                }
            }
            else -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    // Reset runs before the follow-up task is launched so that task starts from
                    // re-initialized state.
                    presenter.initialize()
                    presenter.launchTask(presenter) { refreshAfterVoteAction(presenter) }
                } else {
                    presenter.showMessage(message = response?.message, type = 1)
                }
            }
        }
    }
}
