package app.contest

import com.drasavio.android.model.ContestModel
import messages.SnackbarMessage

/**
 * Runs in a fixed order: search the contest by id, reload the data, then show a snackbar without
 * the second flag.
 */
suspend fun ContestCreatorViewModel.refreshContest(contest: ContestModel) {
    searchContests(contest.id)

    refreshData()

    runRequest(SnackbarMessage(2131361905), false)
}
