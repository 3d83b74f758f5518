/*
 * Reloads one contest's detail into detailState and then picks the next step from it. A response
 * marked voted, or a contest in the "started" state, first writes the contest's id and minimum
 * support into the vote form held in voteState. Voted and ended contests then refresh and go to
 * the result screen, started ones go to the vote screen, and anything else only refreshes the
 * balance.
 */
package app.contest.viewer

import androidx.navigation.ActionOnlyNavDirections
import com.drasavio.android.R
import com.drasavio.android.model.ContestCreateVoteModel

class ContestDetailRefresher(
    private val viewModel: ContestVoteViewModel,
    private val contestId: String
) {

    suspend fun refresh() {
        val detailResponse = viewModel.fetchContestData(contestId)
        viewModel.detailState.value = detailResponse

        // A null response fails this check and falls through to the else branch.
        if (detailResponse?.voted == true) {
            viewModel.refreshData()

            // The loop retries until compareAndSet succeeds, so a concurrent change to voteState
            // is never overwritten. The cast throws if the state holds anything but a
            // ContestCreateVoteModel.
            do {
                val state = viewModel.voteState.value
                val form = state as ContestCreateVoteModel

                val newState = form.copy(
                    contestId = detailResponse.contestInfo?.id ?: "",
                    minStar = detailResponse.contestInfo?.minimumSupport ?: 0L
                )

            } while (!viewModel.voteState.compareAndSet(state, newState))

            viewModel.runRequest(ActionOnlyNavDirections(R.id.action_contest_result), false)

        } else {
            // A null response, missing contestInfo or an unknown state string all reach the else
            // branch.
            when (detailResponse?.contestInfo?.state) {

                "started" -> {
                    // Neither value can be null here, because matching "started" requires both to
                    // be present.
                    val contestInfo = detailResponse!!.contestInfo!!

                    do {
                        val state = viewModel.voteState.value
                        val oldForm = state as ContestCreateVoteModel
                        val newState = oldForm.copy(
                            contestId = contestInfo.id ?: "",
                            minStar = contestInfo.minimumSupport ?: 0L
                        )
                    } while (!viewModel.voteState.compareAndSet(state, newState))

                    viewModel.refreshData()
                    viewModel.runRequest(ActionOnlyNavDirections(R.id.action_contest_vote), false)
                }

                "ended" -> {
                    viewModel.refreshData()
                    viewModel.runRequest(ActionOnlyNavDirections(R.id.action_contest_result), false)
                }

                else -> {
                    viewModel.refreshBalance()
                }
            }
        }
    }
}
