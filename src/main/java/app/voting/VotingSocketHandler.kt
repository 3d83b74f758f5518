/*
 * Handles socket replies for voting, with each handler bound to one view model and a caseId that
 * sets the reply shape it expects and what follows. Most cases cast the payload to a
 * SocketResponseModel and call refreshData. On errCode 0 they then start a follow-up load or
 * action, and otherwise they usually show the reply's message as an error. Work that needs a
 * coroutine goes through launchInLifecycleScope. Case 5 sends a further request, and its reply
 * comes back through a new handler with caseId 12.
 */
package app.voting

import app.base.BaseViewModel.Companion.showErrorMessage
import app.category.VoteCategory
import app.socket.SocketClient
import androidx.navigation.ActionOnlyNavDirections as SnackbarMessage
import app.socket.VotingResponseCallback
import com.drasavio.socket.model.SocketResponseModel
import com.drasavio.socket.model.VotingCreateResponseModel
import com.drasavio.socket.model.VotingListenerSocketModel
import com.drasavio.socket.model.VotingStatsModel

/**
 * caseId is fixed at construction, and any value without its own branch falls to the else branch.
 */
class VotingSocketHandler(
    val presenter: VotingViewModel,
    val caseId: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts p with a nullable cast, so a null payload passes, but a payload of another
     * type throws ClassCastException.
     */
    override fun invoke(p: Any?) {
        when (caseId) {
            // Case 0 passes the whole reply to applyVotingResponse in a lifecycle-scoped
            // coroutine, without refreshing or checking errCode.
            0 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.launchInLifecycleScope(presenter) { presenter.applyVotingResponse(response!!) }
            }
            // Case 1 refreshes first. On success it shows a fixed message and, when the data
            // carries a voteId, opens that vote.
            1 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                // A null response takes the else branch, where the error content is null as well.
                if (response != null && response.errCode == 0) {
                    presenter.runRequest(
                        SnackbarMessage(2131361913),
                        false
                    )
                    // A null data yields a null voteId, so no vote is opened.
                    val voteId = (response.data as VotingCreateResponseModel?)?.voteId
                    if (voteId != null) {
                        presenter.launchInLifecycleScope(presenter) { presenter.openCreatedVote(voteId) }
                    }
                } else {
                    // length = 1 is passed explicitly here, while cases 10 and 11 leave it at the
                    // default.
                    presenter.showErrorMessage(content = response?.message, length = 1)
                }
            }
            // Case 2 forwards the reply, possibly null, to applyVotingUpdate without checking
            // errCode.
            2 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.launchInLifecycleScope(presenter) { presenter.applyVotingUpdate(response) }
            }
            3 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.launchInLifecycleScope(presenter) { presenter.applyVotingResult(response) }
                // Here refreshData comes after the launch is requested, the reverse of the cases
                // that refresh first.
                presenter.refreshData()
            }
            4 -> {

                // Case 4 reads a listener model rather than a SocketResponseModel. Only cmd
                // "change_vote" reloads stats for selectedVoteId, and any other cmd or a null
                // payload does nothing.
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
                // errCode is read through a safe call, so a null response counts as failure.
                if (response?.errCode == 0) {
                    val roomId = presenter.roomId
                    val category = VoteCategory.OTHER
                    // The reply to the admin list request returns to this handler with caseId 12,
                    // which emits the first votes entry to voteDetailState.
                    val callback = VotingSocketHandler(presenter, 12)
                    val connection = presenter.connection
                    // If the connection has no SocketClient, the emit is skipped but loadVotes and
                    // loadPrizePackages still run.
                    val client = connection.socket as SocketClient?
                    client?.emit(
                        "voting:list_votes_admin",
                        roomId,
                        "started",
                        VotingResponseCallback(callback, connection, 6)
                    )
                    presenter.loadVotes()
                    presenter.loadPrizePackages()
                } else {
                    presenter.showErrorMessage(content = response?.message, length = 1)
                }
            }
            // Cases 6, 10 and 11 share one success path that reloads stats for selectedVoteId, and
            // they differ only in how errors are shown.
            6 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    presenter.loadVoteStats(presenter.selectedVoteId)
                } else {
                    presenter.showErrorMessage(content = response?.message, length = 1)
                }
            }
            7 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    presenter.loadVoteStats(presenter.selectedVoteId)
                } else {
                    // Case 7 reports a failure as event 4 carrying the message, instead of calling
                    // showErrorMessage.
                    presenter.emitEvent(4, response?.message)
                }
            }
            8 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    // Case 8 re-runs initialize only after a successful reply.
                    presenter.initialize()
                } else {
                    presenter.showErrorMessage(content = response?.message, length = 1)
                }
            }
            9 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    // Case 9 starts the vote only after its reply succeeds.
                    presenter.startVote()
                } else {
                    presenter.showErrorMessage(content = response?.message, length = 1)
                }
            }
            10 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    presenter.loadVoteStats(presenter.selectedVoteId)
                } else {
                    // No length is passed, so the default of showErrorMessage applies, not 1.
                    presenter.showErrorMessage(content = response?.message)
                }
            }
            11 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    presenter.loadVoteStats(presenter.selectedVoteId)
                } else {
                    presenter.showErrorMessage(content = response?.message)
                }
            }
            // Case 12 does no refresh and hands the reply to loadVotesFromResponse in a lifecycle
            // coroutine.
            12 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.launchInLifecycleScope(presenter) { loadVotesFromResponse(presenter, response!!) }
            }
            13 -> {
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                val userInfoList = (response?.data as VotingStatsModel?)?.userInfoList
                // hasMore2 records whether this reply returned users: a list of 3 sets it true and
                // shows them, while an empty or null list sets it false and shows nothing.
                if (userInfoList != null && userInfoList.isNotEmpty()) {
                    presenter.hasMore2 = true
                    presenter.launchInLifecycleScope(presenter) { presenter.showVotingUsers(userInfoList) }
                } else {
                    presenter.hasMore2 = false
                }
            }
            else -> {
                // This path takes every caseId not matched above, including negatives and 14 or
                // more. On success it runs initialize and then refreshAfterVoteAction in a
                // coroutine.
                val response: SocketResponseModel<*>? = p as SocketResponseModel<*>?

                presenter.refreshData()
                if (response?.errCode == 0) {
                    presenter.initialize()
                    presenter.launchInLifecycleScope(presenter) { presenter.refreshAfterVoteAction() }
                } else {
                    presenter.showErrorMessage(content = response?.message, length = 1)
                }
            }
        }
    }
}
