/*
 * Popup view with a close button and a label that counts down from 10 once startCountdown is
 * called, then hides the popup. The countdown is a chain of delayed messages on a main-looper
 * Handler that holds the popup only through a weak reference. Each tick decrements secondsLeft,
 * rewrites the label and posts the next tick, and detaching from the window drops all pending
 * messages.
 */
package com.drasavio.commoncomponents.gift

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import mf.DismissClickListener
import ni.PopupClickListener
import wj.FirstGiftViewBinding
import java.lang.ref.WeakReference

class FirstGiftPopup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Trace: after startCountdown the label shows (10). Ticks at 1 s through 10 s show (9) down to
     * (0), and the tick at 11 s sets the view to GONE without posting another.
     */
    class CountdownHandler(view: FirstGiftPopup) :
        Handler(Looper.getMainLooper()) {

        val viewRef: WeakReference<FirstGiftPopup> = WeakReference(view)

        override fun handleMessage(msg: Message) {
            try {
                // Returns without rescheduling once the popup has been collected, which ends the
                // chain.
                val view = viewRef.get() ?: return
                val countdown = view.secondsLeft

                if (countdown > 0) {
                    view.secondsLeft--
                    view.binding.tvCloseAfter.text =
                        view.textCloseAfter + " (${view.secondsLeft})"
                    sendEmptyMessageDelayed(0, 1000)
                } else {
                    view.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val binding: FirstGiftViewBinding
    /**
     * Prefix of the countdown label. It stays empty unless the caller sets it before
     * startCountdown.
     */
    var textCloseAfter: String
    private var secondsLeft: Int
    private val countdownHandler: CountdownHandler

    fun startCountdown() {
        secondsLeft = 10 // Reset lại giá trị countdown
        binding.tvCloseAfter.text = "$textCloseAfter (${secondsLeft})" // Reset text
        // Earlier pending ticks are removed here, so only one tick chain runs at a time.
        countdownHandler.removeMessages(0)
        countdownHandler.sendEmptyMessageDelayed(0, 1000L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdownHandler.removeCallbacksAndMessages(null) // Dọn dẹp
    }

    init {
        binding =
            FirstGiftViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.layoutContent.setOnClickListener(DismissClickListener.INSTANCE)
        binding.btnClose.setOnClickListener(PopupClickListener(this, 29))

        textCloseAfter = ""
        countdownHandler = CountdownHandler(this)
        secondsLeft = 10
    }

}
