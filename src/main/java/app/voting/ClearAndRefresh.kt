package app.voting

/**
 * Empties the respondent list state first, then calls refresh.
 */
internal suspend fun VotingViewModel.clearAndRefresh() {
    respondentListState.value = emptyList<Any?>()
    refresh()
}
