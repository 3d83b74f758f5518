/*
 * Lists up to 1000 contests for the current channel and splits them into the first started contest
 * and all the others.
 */
package app.contest.viewer

class ContestListLoader(private val viewModel: ContestVoteViewModel) {

    suspend fun load() {
        val response = viewModel.repository.api.listContests(
            limit = 1000,
            offset = 0,
            channelId = viewModel.currentId
        )

        val contestResults = response.data?.results

        // When no contest is started, no detail load happens and balanceState is set to null.
        val startedContest = contestResults
            ?.filter { it.state == "started" }
            ?.firstOrNull()

        startedContest?.id?.let { contestId ->
            viewModel.loadContestDetail(contestId)
        }

        viewModel.balanceState.value = startedContest

        // This includes every state other than "started", and it is empty when the response has no
        // results.
        val completedContests = contestResults
            ?.filter { it.state != "started" }
            ?: emptyList()

        viewModel.balanceListState.value = completedContests
    }
}
