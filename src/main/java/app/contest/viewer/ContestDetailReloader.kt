package app.contest.viewer

import androidx.navigation.ActionOnlyNavDirections
import com.drasavio.android.R

class ContestDetailReloader(private val viewModel: ContestVoteViewModel) {

    suspend fun reload() {
        // Get current contest ID
        val contestId = viewModel.detailState.value?.contestInfo?.id

        // With no current contest the fetch is skipped, but the refresh and navigation below still
        // run.
        if (contestId != null) {
            // Fetch the latest data for this contest
            val detailResponse = viewModel.fetchContestData(contestId)
            // detailState is overwritten even if the fetch returns null.
            viewModel.detailState.value = detailResponse
        }

        // Refresh the general data
        viewModel.refreshData()

        // Navigate to the next destination
        viewModel.runRequest(ActionOnlyNavDirections(R.id.action_contest_voted), false)
    }
}
