/*
 * Inflates the first-gift popup layout into itself, attaches click listeners to the container and
 * the back button, and runs a close countdown through PopupCountdownHandler. startCountdown shows
 * textCloseAfter followed by the seconds left and queues the first tick one second later.
 * Detaching clears the queue.
 */
package com.drasavio.android.widget.gift

import app.contest.ClickDispatcher2 as ClickDispatcher
import databinding.LayoutPopupFirstGiftBinding
import promo.dialog.PopupClickListener
import promo.dialog.PopupCountdownHandler
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasavio.android.R

class FirstGiftPopup @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = -1) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding =
        LayoutPopupFirstGiftBinding.inflate(LayoutInflater.from(context), this, true).apply {
            container.setOnClickListener(PopupClickListener(1))
            backButton.setOnClickListener(ClickDispatcher(this@FirstGiftPopup, 18))
            // The subtitle starts with a (10) suffix, the same value secondsLeft starts at.
            subtitle.text = context.getString(R.string.promo_title) + " (10)"
        }

    var textCloseAfter = ""

    val countdownHandler = PopupCountdownHandler(this)
    var secondsLeft: Int = 10

    /**
     * Restarts the close countdown at 10; earlier pending ticks are removed, so calling this
     * again while a countdown runs keeps a single tick chain.
     */
    fun startCountdown() {
        countdownHandler.removeCallbacksAndMessages(null)
        secondsLeft = 10
        // Set textCloseAfter before calling, because the label is built from it here.
        binding.closeCountdownText.text = "$textCloseAfter ($secondsLeft)"
        countdownHandler.sendEmptyMessageDelayed(0, 1000L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdownHandler.removeCallbacksAndMessages(null)
    }
}
