package app.contest

class LoadContestCoroutine(
    val viewModel: ContestCreatorViewModel,
    val contestId: String,
    val contestTitle: String
) {
    suspend operator fun invoke() {
        // Passes mode 0 with the contest id and title to the preferences update.
        viewModel.preferences.update(CallbackDispatcher(viewModel, 0, contestId, contestTitle))
    }
}
