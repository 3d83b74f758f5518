/*
 * Returns the view model's round state to its starting values: no question, no answer, not joined,
 * and default score and time limits.
 */
package game.confetti

class RoundTimerReset(
    private val viewModel: GameConfettiViewModel,
) {
    suspend operator fun invoke() {
        viewModel.isJoined = false
        viewModel.questionState.emit(null)
        viewModel.answerState.emit(null)
        viewModel.maxScoreState.emit(100)
        viewModel.timeLimitState.emit(30)
    }
}
