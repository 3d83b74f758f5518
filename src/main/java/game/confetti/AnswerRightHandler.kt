/*
 * Handles a right-answer socket message by logging the right-answer analytics event and passing
 * its score on with the score event type.
 */
package game.confetti

import com.drasavio.socket.model.SocketGameMessageModel
import analytics.AnswerResult

class AnswerRightHandler(
    private val model: SocketGameMessageModel,
    private val viewModel: GameConfettiViewModel,
) {
    suspend operator fun invoke() {
        model.score()?.let { score ->
            if (score.roundId == viewModel.currentRound.value) {
                viewModel.trackEvent(AnswerResult.ANSWER_RIGHT)
                viewModel.answerTimeoutChannel.emit(Pair(AnswerEventType.score, score))
            }
        }
    }
}
