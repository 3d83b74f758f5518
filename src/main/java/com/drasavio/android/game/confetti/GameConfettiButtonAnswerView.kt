package com.drasavio.android.game.confetti

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import affiliate.ButtonClickDispatcher
import app.privacy.ClickActionDispatcher
import app.ui.binding.ButtonTextBinding3

/**
 * One answer button of the confetti quiz: the answer text on a button, and below it how many
 * players picked it once the round is over. A click selects it and calls onClickCallback.
 */
class GameConfettiButtonAnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_STATE: Int = 0
        const val sharedValue: Int = 0
    }

    private val binding = ClickActionDispatcher(this, 27).invoke() as ButtonTextBinding3

    @JvmField
    var onClickCallback: () -> Unit = {}

    /** The answer text shown on the button. */
    var currentText: String = ""
        set(value) {
            field = value
            binding.actionButton.text = value
        }

    init {
        binding.textView.visibility = View.GONE
        binding.actionButton.setOnClickListener(ButtonClickDispatcher(this, 2))
    }

    fun setSelectedButton(selected: Boolean) {
        isSelected = selected
        binding.actionButton.isSelected = selected
        if (!selected) binding.actionButton.isActivated = false
    }

    fun setEnableButton(enabled: Boolean) {
        isEnabled = enabled
        binding.actionButton.isEnabled = enabled
    }

    /** Marks this button as the correct answer. */
    fun highlightSelected() {
        binding.actionButton.isActivated = true
    }

    /** Shows how many players picked this answer; stats map answer text to count. */
    fun showAnswerCount(stats: Map<*, *>) {
        binding.textView.text = (stats[currentText] ?: 0).toString()
        binding.textView.visibility = View.VISIBLE
    }
}
