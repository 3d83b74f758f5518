package game.confetti

import com.drasavio.socket.model.SocketGameMessageModel
import app.answer.AnswerResult
import app.event.AnswerEventType

class AnswerWrongHandler(
    private val model: SocketGameMessageModel,
    private val viewModel: GameConfettiViewModel,
) {
    suspend operator fun invoke() {
        model.score()?.let { score ->
            if (score.roundId == viewModel.currentRound.flow.value) {
                viewModel.trackEvent(AnswerResult.ANSWER_WRONG)
                viewModel.answerEvents.emit(Pair(AnswerEventType.answer_wrong, score))
            }
        }
    }
}
