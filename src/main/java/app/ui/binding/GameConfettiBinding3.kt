/*
 * Binds a confetti game screen to a GameConfettiViewModel by observing five of its flows:
 * question, max score, answer, time limit and round label. It forwards their values to a
 * GameConfettiPlayView and a question text. Each flow has its own dirty bit (0x1 to 0x10), the
 * view model has 0x20 and a full invalidation has 0x40. setVariable and onFieldChange set those
 * bits, and executeBindings reads and applies only the flows whose own bit or the shared 0x60 bits
 * are set. The view model itself is also handed to the play view through setCallbackChooseAnswer.
 */
package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.ui.binding.BR
import com.drasavio.android.game.confetti.GameConfettiPlayView
import com.drasavio.socket.model.GameConfettiCorrectAnswerModel
import com.drasavio.socket.model.GameConfettiQuestionModel
import game.confetti.GameConfettiViewModel

/**
 * The base class is told of five observable local fields, one for each flow registered in
 * executeBindings under ids 0 to 4.
 */
public class GameConfettiBinding3 private constructor(
    view: View,
    bindings: Array<Any?>,
) : ViewDataBinding(null, view, 5) {
    var viewModel: GameConfettiViewModel? = null

    val confettiView: GameConfettiPlayView

    val questionTextView: AppCompatTextView

    val scoreGameTextView: AppCompatTextView

    /** The right/wrong answer images under the score. */
    val animationDownLayout: AnimationDownLayoutBinding

    var dirtyFlags: Long = -1

    companion object {
        /** The score text and the answer images, found by id after the three tagged slots. */
        @JvmField val sViewsWithIds = android.util.SparseIntArray().apply {
            put(com.drasavio.android.R.id.score_game_text_view, 3)
            put(com.drasavio.android.R.id.animation_down_layout, 4)
        }
    }

    /**
     * Five slots: 0 to 2 come from the layout's binding tags, and 3 and 4 come from sViewsWithIds.
     */
    public constructor(view: View) : this(view,
        mapBindings(null, view, 5, null, sViewsWithIds))

    init {
        confettiView = bindings[2] as GameConfettiPlayView
        questionTextView = bindings[1] as AppCompatTextView
        scoreGameTextView = bindings[3] as AppCompatTextView
        // Slot 4 is wrapped in its own AnimationDownLayoutBinding rather than cast to a view type.
        animationDownLayout = AnimationDownLayoutBinding(bindings[4] as View)
        this.confettiView.setTag(null)

        val _constraintLayout = bindings[0] as ConstraintLayout
        _constraintLayout.setTag(null)

        questionTextView.setTag(null)

        setRootTag(view)
        // invalidateAll runs last so the first pass finds every field assigned.
        invalidateAll()
    }

    /**
     * Overwrites the bits with 0x40, which falls inside every read and apply mask. The next pass
     * therefore reads all five flows and reapplies everything, including the answer callback.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0.toLong()
        }
    }

    /**
     * Only id 61 is handled: it stores the view model and sets 0x20, which like 0x40 is part of
     * every mask. All five flows are then re-registered against the new view model on the next
     * pass.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        when (variableId) {
            61 -> {
                this.viewModel = variable as GameConfettiViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                notifyPropertyChanged(61)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    };


    /**
     * Local ids match the registration order in executeBindings: 0 question, 1 max score, 2
     * answer, 3 time limit, 4 round label. Unknown ids report no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->                 return onChangeViewModelQuestion(`object`, fieldId)
            1 -> {
                return onChangeViewModelMaxScore(`object`, fieldId)
            }
            2 ->                 return onChangeViewModelAnswer(`object`, fieldId)
            3 ->                 return onChangeViewModelTimeLimit(`object`, fieldId)
            4 ->                 return onChangeViewModelRoundLabel(`object`, fieldId)
        }
        return false
    }

    /**
     * Each of the five handlers reacts only to BR._all, setting its own bit and returning true.
     * The ones below follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
     */
    private fun onChangeViewModelQuestion(viewModelQuestion: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true;
            }
        }
        return false;
    }

    private fun onChangeViewModelMaxScore(viewModelMaxScore: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true;
            }
        }
        return false;
    }

    private fun onChangeViewModelAnswer(viewModelAnswer: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true;
            }
        }
        return false;
    }

    private fun onChangeViewModelTimeLimit(viewModelTimeLimit: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true;
            }
        }
        return false;
    }

    private fun onChangeViewModelRoundLabel(viewModelRoundLabel: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true;
            }
        }
        return false;
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshotting and clearing under the lock lets marks made during binding survive into the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var viewModelQuestionValueNotNull: Boolean = false
        var viewModelQuestionValueNull: Boolean = false
        var viewModelAnswerValue: GameConfettiCorrectAnswerModel? = null
        var viewModelRoundLabelValue: String? = null
        var viewModelTimeLimitValue: Int = 0
        var viewModelMaxScoreValue: Int = 0
        var viewModelQuestionValue: GameConfettiQuestionModel? = null

        // Example: a round label emission sets only 0x10, so only the 0x70 branch reads and only
        // the 0x70 branch applies. The other locals keep their defaults, but their apply blocks
        // are skipped because each one uses the same mask as its read.
        if ((dirtyFlags and 0x7fL) != 0L) {

            if ((dirtyFlags and 0x61L) != 0L) {
                val viewModelQuestion = if (viewModel != null) viewModel.question else null
                // Re-registering on each read keeps id 0 tied to the question flow of whichever
                // view model is current.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelQuestion)

                if (viewModelQuestion != null) {
                    viewModelQuestionValue = viewModelQuestion.value
                }
                viewModelQuestionValueNotNull = viewModelQuestionValue != null
                viewModelQuestionValueNull = viewModelQuestionValue == null
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                val viewModelMaxScore = if (viewModel != null) viewModel.maxScore else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMaxScore)

                // safeUnbox turns a missing view model, flow or value into 0, so setProgress and,
                // further down, setCurrentTime receive 0 in that case.
                viewModelMaxScoreValue = ViewDataBinding.safeUnbox(
                    if (viewModelMaxScore != null) viewModelMaxScore.value else null
                )
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                val viewModelAnswer = if (viewModel != null) viewModel.answer else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAnswer)

                if (viewModelAnswer != null) {
                    viewModelAnswerValue = viewModelAnswer.value
                }
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                val viewModelTimeLimit = if (viewModel != null) viewModel.timeLimit else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelTimeLimit)

                viewModelTimeLimitValue = ViewDataBinding.safeUnbox(
                    if (viewModelTimeLimit != null) viewModelTimeLimit.value else null
                )
            }
            if ((dirtyFlags and 0x70L) != 0L) {
                val viewModelRoundLabel = if (viewModel != null) viewModel.roundLabel else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelRoundLabel)

                if (viewModelRoundLabel != null) {
                    viewModelRoundLabelValue = viewModelRoundLabel.value
                }
            }
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            // A null question skips bindQuestion, calls reset() and passes true for
            // questionTextView. A non-null question is bound, then loadConfettiView() runs, and
            // the text view gets false.
            if (viewModelQuestionValue != null) {
                confettiView.bindQuestion(viewModelQuestionValue)
            }
            if (viewModelQuestionValueNotNull) {
                confettiView.loadConfettiView()
            } else {
                confettiView.reset()
            }
            app.callbacks.ViewHelpers.setVisibleIfTrue(
                questionTextView,
                viewModelQuestionValueNull
            )
        }
        if ((dirtyFlags and 0x60L) != 0L) {
            // Runs only for a new view model or an invalidation, and passes the view model itself,
            // which is null when it has been cleared.
            confettiView.setCallbackChooseAnswer(viewModel)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            // A null answer means setCorrectAnswer is not called on this pass.
            if (viewModelAnswerValue != null) {
                confettiView.setCorrectAnswer(viewModelAnswerValue)
            }
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            confettiView.setProgress(viewModelMaxScoreValue)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            confettiView.setCurrentTime(viewModelTimeLimitValue)
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            // a round label of "0" means no lives are left
            try {
                // Any other label, including null, sets outLife to false but leaves the timer's
                // visibility as it was. An exception from either call is printed, and the rest of
                // the pass is unaffected.
                confettiView.outLife = "0" == viewModelRoundLabelValue
                if ("0" == viewModelRoundLabelValue) {
                    confettiView.binding.tvTimer
                        .setVisibility(View.VISIBLE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
