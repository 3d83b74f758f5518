/*
 * Runs one round of the confetti game in a full-screen dialog that cannot be cancelled, using the
 * view model of the parent fragment. setupViews subscribes to the score, the answer result and the
 * question, resets the confetti view and starts a countdown. An answer result or the continue
 * button cancels the countdown. onDestroyView releases the event tracker and cancels both the job
 * and the timer.
 */
package app.confetti

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseDialogFragment
import app.ui.binding.GameConfettiBinding3
import app.ui.helpers.AppUtils
import extensions.collectAware as collectIn
import app.util.tagName
import game.confetti.GameConfettiViewModel
import kotlinx.coroutines.Job

class ConfettiGameDialog : BaseDialogFragment<GameConfettiBinding3, GameConfettiViewModel>() {
    companion object {
        /** The dialog's layout flag, which FragmentCallback's kinds read before they act. */
        @JvmField val LAYOUT_NONE = 0
    }

    private val dialogName: String = ConfettiGameDialog::class.tagName()

    override fun getDialogTag(): String = dialogName

    override fun getDimAmount()= 0.5f

    override fun getLayoutId(): Int {
        return R.layout.game_confetti_dialog_game_play_view
    }

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: GameConfettiViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val scope : Job = Job()

    var onDismissCallback: (Boolean) -> Unit = {}

    private var countDownTimer: CountDownTimer? = null

    override fun setupViews() {
        // Any exception during setup is printed and not rethrown, so the dialog keeps whatever was
        // set up before the failure.
        try {
            // Back presses and outside taps do not close the dialog, which leaves the continue
            // button as the way out in this code.
            dialog?.setCancelable(false)

            val gameBinding = binding
            val confettiView = gameBinding.confettiView
            // The header is read once from the current game status and does not follow later
            // changes.
            confettiView.binding.headerTextView.setText(viewModel.gameStatus.value.headerText())

            collectIn(viewModel.qs) { score ->
                gameBinding.scoreGameTextView.text = score.toString()
            }

            collectIn(viewModel.answerCorrect) { isCorrect ->
                binding.animationDownLayout.successImageView.visibility =
                    if (isCorrect == true) View.VISIBLE else View.GONE
                binding.animationDownLayout.errorImageView.visibility =
                    if (isCorrect == true) View.GONE else View.VISIBLE
                countDownTimer?.cancel()
            }

            collectIn(viewModel.question, Lifecycle.State.STARTED) { dialogQuestion ->
                binding.questionTextView.text = dialogQuestion?.question
            }

            gameBinding.questionTextView.visibility = View.VISIBLE
            confettiView.reset()

            confettiView.binding.continueButton.setOnClickListener {
                dismiss()
                countDownTimer?.cancel()
            }

            // The timer is kept so that an answer, the continue button or teardown can cancel it.
            countDownTimer = CountdownAnimator(gameBinding).start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun applyWindowLayout() {
        AppUtils.getDialogWindow(this)?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.eventTracker.release()
        // scope is a plain Job, and cancelling it stops any coroutine that was started as its
        // child.
        scope.cancel(null)
        countDownTimer?.cancel()
    }
}
