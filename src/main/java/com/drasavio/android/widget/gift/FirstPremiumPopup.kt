/*
 * Inflates the info layout as a premium popup and runs a close countdown. startCountdown fills the
 * subtitle with a swipe or tap hint, routes taps on the content area to the caller's onClick
 * through ActionClickListener, resets the title to the promo title with 10 seconds, and queues the
 * first tick one second ahead. Detaching clears all queued ticks.
 */
package com.drasavio.android.widget.gift

import app.contest.ClickDispatcher2 as ClickDispatcher
import databinding.LayoutInfoBinding
import promo.dialog.ActionClickListener
import promo.dialog.PopupClickListener
import promo.dialog.PopupCountdownHandler
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasavio.android.R

class FirstPremiumPopup @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, -1) {

    val binding = LayoutInfoBinding.inflate(LayoutInflater.from(context), this, true).apply {
        containerView.setOnClickListener(PopupClickListener(2))
        iconView.setOnClickListener(ClickDispatcher(this@FirstPremiumPopup, 19))
        titleText.text = context.getString(R.string.promo_title) + " (10)"
    }

    fun startCountdown(isList: Boolean, onClick: () -> Unit) {
        // textCloseAfter is overwritten on every call, so any value a caller set earlier does not
        // survive.
        textCloseAfter = context.getString(R.string.promo_title)

        if (isList) {
            binding.subtitleText.text = context.getString(R.string.te_swipe_to_switch_items)
        } else {
            binding.subtitleText.text = context.getString(R.string.te_tap_to_open_item)
        }
        // Each call replaces the content click listener, so only the latest onClick is kept.
        binding.contentLayout.setOnClickListener(ActionClickListener(onClick, 2))

        secondsLeft = 10
        binding.titleText.text = "$textCloseAfter ($secondsLeft)"
        // Calling this again while a countdown is running removes pending messages before queuing
        // the next one.
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(0, 1000)
    }

    var textCloseAfter = ""

    private val handler = PopupCountdownHandler(this)
    var secondsLeft: Int = 10
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
    }
}
