/*
 * Handles a timeout message as a suspend function of a scope: it checks the score's round, passes
 * the timeout to trackEvent, then emits it with its score on answerTimeoutChannel.
 */
package game.confetti

import analytics.AnswerResult
import com.drasavio.socket.model.SocketGameMessageModel
import kotlinx.coroutines.CoroutineScope

class AnswerTimeoutEmitter(
    private val model: SocketGameMessageModel,
    private val viewModel: GameConfettiViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val score = model.score()
        // Only the round that is currently shown can time out.
        if (score?.roundId != viewModel.currentRound.value) return
        viewModel.trackEvent(AnswerResult.ANSWER_TIMEOUT)
        viewModel.answerTimeoutChannel.emit(AnswerEventType.answer_timeout to score)
    }
}
