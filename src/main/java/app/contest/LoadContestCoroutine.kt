package app.contest

class LoadContestCoroutine(
    val viewModel: ContestCreatorViewModel,
    val contestId: String,
    val contestTitle: String
) {
    suspend operator fun invoke() {
        // Passes mode 0 with the contest id and title to the session's token callback.
        viewModel.preferences.withSession(CallbackDispatcher(viewModel, 0, contestId, contestTitle))
    }
}
