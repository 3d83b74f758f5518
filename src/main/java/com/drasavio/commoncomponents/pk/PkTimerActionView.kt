/*
 * Shows a countdown label and two progress indicators that follow contest status strings. Each
 * status goes to the data binding first, and then the view adjusts the indicators. The red second
 * indicator is restored to a full 100 on every reset, and the first is filled to 100 for the
 * waiting, ended and time-out states. Times arrive as whole seconds and are formatted by
 * setCurrentTime.
 */
package com.drasavio.commoncomponents.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.binding.ChallengeStatusBinding
import com.drasavio.commoncomponents.R

class PkTimerActionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, -1) {

    val binding: ChallengeStatusBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_timer_view, this, true)
    var _isHost: Boolean = false

    init {
        // The binding receives upper-case PREPARING, which the when in setStatus would not match,
        // so the indicator setup below repeats resetProgressViews by hand.
        binding.setStatus("PREPARING")

        val pbB = binding.progressB
        pbB.reset()
        pbB.setColor(R.color.livedetail_status_red_color)
        pbB.setWidthInDp(2)
        pbB.setProgress(100.0)

        val pbA = binding.progressA
        pbA.reset()
        pbA.setColor(R.color.status_stroke_color)
        pbA.setWidthInDp(2)
    }

    fun setCurrentTime(time: Int) {
        val label = binding.label
        val totalSeconds = time.toLong()

        // 计算小时、分钟和秒数
        label.setText(if (totalSeconds == 0L) "00:00" else {
            // Example: 3725 seconds gives rest 125, then 5 s, 2 min and 1 h, shown as 01:02:05.
            // 125 gives 02:05 with no hour part, and zero short-circuits to 00:00.
            val rest = totalSeconds % 3600
            val seconds = rest % 60
            val minutes = Math.floor(rest / 60.0).toInt()
            val hours = Math.floor(totalSeconds / 3600.0).toInt()
            // Padding adds at most one zero, so 100 hours or more print with three digits.
            val hoursText = (if (hours < 10) "0" else "") + hours
            val minutesText = (if (minutes < 10) "0" else "") + minutes
            val secondsText = (if (seconds < 10L) "0" else "") + seconds

            if (hours == 0) {
                "$minutesText:$secondsText"
            } else {
                "$hoursText:$minutesText:$secondsText"
            }
        })
    }

    fun setHost(isHost: Boolean) {
        this._isHost = isHost
        val binding = binding
        // The flag is also pushed into the binding's enabled variable.
        binding.setEnabled(this._isHost)
    }

    fun setProgress(process: Int) {
        // Feeds the first indicator, for which the rest of this class uses 100.0 as full.
        binding.progressA.setProgress(process.toDouble())
    }

    fun setStatus(status: String) {
        val binding = binding
        // The binding gets every status before the indicators change, including statuses the when
        // below ignores.
        binding.setStatus(status)

        when (status) {
            "preparing" -> {
                resetProgressViews()
            }
            "started" -> {

            }
            "waiting_15" -> {
                resetProgressViews()
                val progressA = binding.progressA
                progressA.setProgress(100.0);
            }
            "ended" -> {
                resetProgressViews()
                val progressA = binding.progressA
                progressA.setProgress(100.0);
            }
            "time_out" -> {
                // Replaces the time text with a fixed message, which a later setCurrentTime call
                // overwrites.
                binding.label.text = context.getString(R.string.live_detail_pk_status_time_out)
                resetProgressViews()
                val progressA = binding.progressA
                progressA.setProgress(100.0);
            }
        }
    }

    /**
     * Restores the starting look: a full red second indicator and a reset first indicator with its
     * stroke colour. Callers that want the first indicator full set it to 100 afterwards.
     */
    fun resetProgressViews() {
        val binding = binding
        val pbB = binding.progressB
        pbB.reset()
        pbB.setColor(R.color.livedetail_status_red_color)
        pbB.setWidthInDp(2)
        pbB.setProgress(100.0)

        val pbA = binding.progressA
        pbA.reset()
        pbA.setColor(R.color.status_stroke_color)
        pbA.setWidthInDp(2)
    }

}
