package app.voting

private suspend fun VotingViewModel.playersUpdater(players: List<*>) {
    // Emits the given list as-is, with no null or empty handling.
    respondentListState.emit(players)
}
