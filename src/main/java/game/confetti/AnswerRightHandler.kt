package game.confetti

import com.drasavio.socket.model.SocketGameMessageModel
import app.answer.AnswerResult
import app.event.AnswerEventType

class AnswerRightHandler(
    private val model: SocketGameMessageModel,
    private val viewModel: GameConfettiViewModel,
) {
    suspend operator fun invoke() {
        model.score()?.let { score ->
            if (score.roundId == viewModel.currentRound.flow.value) {
                viewModel.trackEvent(AnswerResult.ANSWER_RIGHT)
                viewModel.answerEvents.emit(Pair(AnswerEventType.score, score))
            }
        }
    }
}
