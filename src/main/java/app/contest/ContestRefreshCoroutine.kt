package app.contest

import com.drasavio.android.model.ContestModel
import androidx.navigation.ActionOnlyNavDirections

/**
 * Runs in a fixed order: search the contest by id, reload the data, then request action
 * 2131361905 without requiring sign-in.
 */
suspend fun ContestCreatorViewModel.refreshContest(contest: ContestModel) {
    searchContests(contest.id.orEmpty())

    refreshData()

    runRequest(ActionOnlyNavDirections(2131361905), false)
}
