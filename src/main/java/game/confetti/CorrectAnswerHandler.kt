/*
 * Handles a correct-answer socket message. It sets the joined flag from the question state's round
 * progress, then emits the message's correct answer to the answer state. After that it logs a
 * screen-view event to Firebase.
 */
package game.confetti

import app.media.AppLogger
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.socket.model.SocketGameMessageModel

class CorrectAnswerHandler(
    private val model: SocketGameMessageModel,
    private val viewModel: GameConfettiViewModel,
) {
    suspend operator fun invoke() {
        val roundInfo = viewModel.questionState.value
        // The flag is true only on the last round. For example, currentRound 9 with totalRound 10
        // gives 9 + 1 == 10, so true; with no question state it is false.
        viewModel.isJoined = roundInfo?.let { it.currentRound + 1 == it.totalRound } ?: false
        viewModel.answerState.emit(model.correctAnswer())
        // The answer is already emitted before this point. Analytics failures are caught and
        // logged, so they never stop the handler.
        try {
            val mBundle = android.os.Bundle()
            mBundle.putString("screen_class", "GameConfettiFragment")
            mBundle.putString("screen_name", "STT Game - In Game - Waiting")
            try {
                Firebase.analytics.logEvent("screen_view", mBundle)
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.e("AnalyticsHelper trackingScreenViewWithData $e")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
