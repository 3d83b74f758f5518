package app.voting

suspend fun VotingViewModel.showVotingUsers(players: List<*>) {
    // Emits the given list as-is, with no null or empty handling.
    respondentListState.emit(players)
}
