package app.voting

import com.drasavio.socket.model.VotingBodyCreateModel

/**
 * Clears the selected voting and the busy flag, resets voteCache to respondentCache's answers, and
 * emits those answers as the create body's choices.
 */
internal suspend fun VotingViewModel.votingSubmitter() {
    selectedVotingState.emit(null)
    isBusyState.emit(false)
    voteCache.clear()
    voteCache.putAll(respondentCache)
    val voteSubmit = VotingBodyCreateModel(choices = voteCache.values.toList())
    createBodyState.emit(voteSubmit)
}
