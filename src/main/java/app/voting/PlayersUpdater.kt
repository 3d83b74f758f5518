package app.voting

suspend fun VotingViewModel.showVotingUsers(players: List<*>) {
    // Adds the given page after the respondents already loaded, whose count is the next page's offset.
    respondentListState.emit((respondentListState.value as List<*>) + players)
}
