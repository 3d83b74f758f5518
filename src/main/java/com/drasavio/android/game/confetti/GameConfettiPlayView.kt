/*
 * Shows one round of a four-choice quiz with an extra golden-hand option, reports the player's
 * pick through ChooseAnswerCallback and later marks the right answer. A question arrives through
 * bindQuestion, the countdown through setCurrentTime and setProgress, and the result through
 * setCorrectAnswer. reset hides the panel and clears the round state, and loadConfettiView shows
 * it again. Any pick records selectedButton, plays a sound, shows lockView and then calls
 * syncButtonStates, which enables only the controls that are selected.
 */
package com.drasavio.android.game.confetti

import org.koin.core.context.GlobalContext
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.ui.binding.GameConfettiBinding
import game.confetti.PlayViewBindingSupplier
import com.drasavio.android.R
import com.drasavio.socket.model.GameConfettiCorrectAnswerModel
import com.drasavio.socket.model.GameConfettiQuestionModel
import androidx.core.content.ContextCompat as ContextColors
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.Koin
import analytics.AnswerResult
import game.confetti.SoundManager

class GameConfettiPlayView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs), KoinComponent {
    /**
     * Injections resolve against the global Koin context, so Koin must be started before this view
     * is inflated or the lookup throws.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    private val gameConfettiSound: SoundManager by inject()
    /**
     * The init block is the first to read this, so the layout is inflated while the view is being
     * constructed.
     */
    val binding: GameConfettiBinding by lazy {
        PlayViewBindingSupplier(this, 0).invoke() as GameConfettiBinding
    }

    var selectedButton: GameConfettiButtonAnswerView? = null
    /**
     * Only the first setCurrentTime after construction or reset sets this, so it keeps the round's
     * starting time. For example, ticks of 30 and then 29 leave it at 30.
     */
    var maxTime = 0
        private set
    private var currentTimeValue = 0
    val currentTime: Int
        get() = currentTimeValue

    var maxQuestion = 0
    /**
     * Stores one more than the value assigned, so assigning 0 reads back as 1 and assigning 4
     * reads back as 5.
     */
    var currentQuestion = 0
        set(questionNumber) {
            field = questionNumber + 1
        }
    var outLife = false
    private var callback: ChooseAnswerCallback? = null

    init {
        binding.btnAnswerA.onClickCallback = { selectAnswer(binding.btnAnswerA) }
        binding.btnAnswerB.onClickCallback = { selectAnswer(binding.btnAnswerB) }
        binding.btnAnswerC.onClickCallback = { selectAnswer(binding.btnAnswerC) }
        binding.btnAnswerD.onClickCallback = { selectAnswer(binding.btnAnswerD) }
        // 金手指按钮组内的每个视图都响应点击
        val onGoldClick = { onBtnGoldClicked() }
        // A Group only holds referenced ids, so each member is looked up from the root view. That
        // way every referenced view, not just the Group, gets the golden-hand click.
        val group: Group = binding.groupGoldenHand
        val views = group.referencedIds.map { group.rootView.findViewById<View>(it) }
        for (view in views) {
            view.setOnClickListener { onGoldClick() }
        }
    }

    /**
     * Marks the golden controls selected before calling selectAnswer(null). syncButtonStates then
     * sees ivGoldenBtn as selected and keeps those controls enabled.
     */
    private fun onBtnGoldClicked() {
        setBtnGoldSelected(true)
        selectAnswer(null)
    }

    private fun setBtnGoldEnabled(enabled: Boolean) {
        binding.apply {
            try {
                val emotionView = ivGoldenBtn
                val txtPrice = tvPriceGoldenHand
                val bgPrice = bgGoldenBtn
                emotionView.isEnabled = enabled
                frGlow.isEnabled = enabled
                bgPrice.isEnabled = enabled
                txtPrice.isEnabled = enabled
                // When enabled, draws a 10-pixel glow in the red skeleton color. A color of 0 is
                // fully transparent, so the glow disappears when the controls are disabled.
                bgPrice.setShadowLayer(
                    10F, 0f, 0f,
                    if (enabled) ContextColors.getColor(getContext(), R.color.red_skeleton_fill) else 0
                )
                txtPrice.setShadowLayer(
                    10F, 0f, 0f,
                    if (enabled) ContextColors.getColor(getContext(), R.color.red_skeleton_fill) else 0
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setBtnGoldSelected(enabled: Boolean){
        binding.apply {
            try {
                ivGoldenBtn.setSelected(enabled)
                frGlow.setSelected(enabled)
                bgGoldenBtn.setSelected(enabled)
                tvPriceGoldenHand.setSelected(enabled)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    fun bindQuestion(question: GameConfettiQuestionModel) {
        try {
            binding.apply {
                var loc = question
                // A price of -1 disables the golden hand and binds a copy with price 0, so setItem
                // never receives -1. Any other price re-enables every option through resetButtons.
                if (question.priceGoldenHandItem == -1L) {
                    setBtnGoldEnabled(false)
                    loc = question.copy(priceGoldenHandItem = 0L)
                } else {
                    resetButtons()
                }
                setItem(loc)
                maxQuestion = question.totalRound
                // This goes through the setter, so a currentRound of 2 is stored as 3.
                currentQuestion = question.currentRound
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shows the panel again once a question is bound; reset hides it. */
    fun loadConfettiView() {
        binding.root.visibility = View.VISIBLE
    }

    /**
     * Besides clearing the fields, this sets maxTime to 0 so the next setCurrentTime records a new
     * maximum. bindQuestion with a default model may disable the golden hand, and the trailing
     * resetButtons enables every option again afterwards.
     */
    fun reset() {
        binding.apply {
            try {
                root.visibility = View.GONE
                tvTimer.text = 0L.toString()
                selectedButton = null
                pbTime.setProgress(100)
                maxTime = 0
                currentTimeValue = 0
                maxQuestion = 0
                bindQuestion(GameConfettiQuestionModel())
                resetButtons()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null answer stands for the golden hand. In that case it plays the gold-hand sound and
     * sends the literal "item" to the callback instead of a button's text.
     */
    fun selectAnswer(answer: GameConfettiButtonAnswerView?) {
        try {
            selectedButton = answer
            if (answer == null) {
                gameConfettiSound.play(AnswerResult.CLICK_GOLD_HAND)
            } else {
                gameConfettiSound.play(AnswerResult.CLICKED)
            }
            callback?.onChooseAnswer(answer?.currentText ?: "item")
            // The lock stays visible until resetButtons hides it.
            binding.lockView.setVisibility(View.VISIBLE)
            syncButtonStates()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resetButtons() {
        binding.apply {
            try {
                lockView.setVisibility(View.GONE)
                btnAnswerA.setSelectedButton(false)
                btnAnswerA.setEnableButton(true)
                btnAnswerB.setSelectedButton(false)
                btnAnswerB.setEnableButton(true)
                btnAnswerC.setSelectedButton(false)
                btnAnswerC.setEnableButton(true)
                btnAnswerD.setSelectedButton(false)
                btnAnswerD.setEnableButton(true)
                setBtnGoldSelected(false)
                setBtnGoldEnabled(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each answer button stays enabled only if it is selected, and the golden controls stay
     * enabled only if ivGoldenBtn is selected. The chosen option stays active and the rest are
     * disabled.
     */
    private fun syncButtonStates() {
        binding.apply {
            try {
                btnAnswerA.setEnableButton(btnAnswerA.isSelected)
                btnAnswerB.setEnableButton(btnAnswerB.isSelected)
                btnAnswerC.setEnableButton(btnAnswerC.isSelected)
                btnAnswerD.setEnableButton(btnAnswerD.isSelected)
                setBtnGoldEnabled(ivGoldenBtn.isSelected())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setCallbackChooseAnswer(event: ChooseAnswerCallback?) {
        callback = event
    }

    fun setCorrectAnswer(answer: GameConfettiCorrectAnswerModel) {
        binding.apply {
            try {
                // With no pick, every option that is not selected is disabled before the answer is
                // shown.
                if (selectedButton == null) {
                    syncButtonStates()
                }
                val correctAnswer = answer.correctAnswer
                // Compares the answer with the button texts in order A to D and highlights only
                // the first match. If nothing matches, nothing is highlighted.
                if (correctAnswer == btnAnswerA.currentText) {
                    btnAnswerA.highlightSelected()
                } else if (correctAnswer == btnAnswerB.currentText) {
                    btnAnswerB.highlightSelected()
                } else if (correctAnswer == btnAnswerC.currentText) {
                    btnAnswerC.highlightSelected()
                } else if (correctAnswer == btnAnswerD.currentText) {
                    btnAnswerD.highlightSelected()
                }
                // With no pick, null differs from the answer, but ?.apply does nothing. A wrong
                // pick is enabled again, unselected, and the root is marked activated.
                if (selectedButton?.currentText != answer.correctAnswer) {
                    selectedButton?.apply {
                        setEnableButton(true)
                        setSelectedButton(false)
                        binding.root.isActivated = true
                    }
                }
                val answersStats = answer.answersStats
                // Answer counts are shown only when stats came with the result.
                answersStats?.let {
                    btnAnswerA.showAnswerCount(answersStats)
                    btnAnswerB.showAnswerCount(answersStats)
                    btnAnswerC.showAnswerCount(answersStats)
                    btnAnswerD.showAnswerCount(answersStats)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setCurrentTime(time: Int) {
        binding.apply {
            try {
                // At zero the lock is shown and tvTimer2 replaces tvTimer. Options that are not
                // selected are disabled when none of the checked controls is selected.
                if (time == 0) {
                    lockView.setVisibility(View.VISIBLE)
                    if (!btnAnswerA.isSelected && !btnAnswerB.isSelected && !btnAnswerC.isSelected && !ivGoldenBtn.isSelected()) {
                        syncButtonStates()
                    }
                }
                tvTimer2.visibility = if (time == 0) View.VISIBLE else View.GONE
                tvTimer.visibility = if (time == 0) View.GONE else View.VISIBLE
                currentTimeValue = time
                // The indicator turns orange at 10 or below and uses the success color above that,
                // so 11 shows the success color and 10 shows orange.
                if (time <= 10) {
                    pbTime.setIndicatorColor(ContextColors.getColor(getContext(), R.color.orange))
                } else {
                    pbTime.setIndicatorColor(
                        ContextColors.getColor(
                            getContext(), R.color.top_widget_success_indicator
                        )
                    )
                }
                if (this@GameConfettiPlayView.maxTime == 0) {
                    this@GameConfettiPlayView.maxTime = time
                }
                tvTimer.text = time.toString()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The value is passed straight to the bar; reset puts it back to 100.
     */
    fun setProgress(time: Int) {
        binding.pbTime.setProgress(time)
    }

    companion object {
        const val defaultValue = 0 // read by game/confetti/PlayViewBindingSupplier.java

        /** The play panel's binding inflated into [view], as the lazy binding's supplier (mode 0) makes it. */
        @JvmStatic
        fun createDefault(view: GameConfettiPlayView): Any? = PlayViewBindingSupplier(view, 0).invoke()
    }
}
