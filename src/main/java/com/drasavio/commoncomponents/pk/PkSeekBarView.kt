/*
 * Shows a two-sided contest bar made of three parts: a progress bar scaled 0 to 10000, an overlay
 * whose horizontal constraint bias tracks the progress, and two score labels. The overlay position
 * is offset by thumbAnimPadding, which is half of a fixed dimension expressed as a fraction of the
 * bar width. That padding is recomputed whenever a new nonzero width is measured. setBluePoint and
 * setRedPoint turn a score pair into a position clamped to 10–90 percent, and setStatus resets or
 * hides parts of the view for each phase.
 */
package com.drasavio.commoncomponents.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.binding.ProgressLottieBinding
import com.drasavio.commoncomponents.R
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader

class PkSeekBarView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, -1) {

    val binding: ProgressLottieBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_seek_bar_view, this, true)
    var seekBarWith = 0
    /**
     * Example: a 60 px placeholder on a 1080 px bar gives 60 / 1080 * 0.5 ≈ 0.028, so the centre
     * position becomes a bias of about 0.472.
     */
    var thumbAnimPadding = 0f
    var thumbWith = 0

    init {
        binding.progressBar.max = 10000
        binding.progressBar.progress = 5000
        // The screen width stands in for the bar width until onMeasure supplies the real one.
        seekBarWith = context.resources.displayMetrics.widthPixels
        val placeHolderWidth = context.resources.getDimensionPixelSize(R.dimen.pk_progress_pay_place_holder)
        if (seekBarWith != 0) {
            thumbAnimPadding = (placeHolderWidth / seekBarWith.toFloat()) * 0.5f
            setPayThumbPercent(0.5f - thumbAnimPadding)
        } else {
            // With no width yet, the division is skipped and the work is posted to run later on
            // this view's message queue.
            post(ScrollRunnable(this, placeHolderWidth, 5))
        }

        binding.progressBar.setOnTouchListener(BaseItemBinding(0))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredBarWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Skipping zero avoids division by zero, and skipping an unchanged width avoids rebuilding
        // constraints on every measure pass.
        if (measuredBarWidth != 0 && measuredBarWidth != seekBarWith) {
            seekBarWith = measuredBarWidth
            val placeHolderWidth = context.resources.getDimensionPixelSize(R.dimen.pk_progress_pay_place_holder)
            thumbAnimPadding = (placeHolderWidth / seekBarWith.toFloat()) * 0.5f
            // Re-places the overlay at the current fill; for example, progress 7000 of 10000 gives
            // 0.7 minus the padding.
            setPayThumbPercent(binding.progressBar.progress / binding.progressBar.max.toFloat() - thumbAnimPadding)
        }
    }

    fun setBluePoint(bluePoint: Pair<Double, Double>) {
        // A zero total would divide by zero, so the call is ignored and the view keeps its last
        // state.
        if (bluePoint.second == 0.0) {
            return
        }
        val b1 = bluePoint.first
        val b2 = bluePoint.second
        val b3 = b2 - b1
        // Percent is the remainder's share, (b2 - b1) / b2. For example, (30.0, 100.0) gives 70,
        // progress 7000, title 30 and subtitle 70.
        val percent = 100 * b3 / b2
        val progress = percent.let {
            // The result is clamped to the range 10 to 90, so (0.0, 100.0) still shows 90 and
            // (100.0, 100.0) shows 10.
            if (it > 90) 90.0 else it
        }.let {
            if (it < 10) 10.0 else it
        }

        // the seek bar max is 10000, so the percentage is scaled by 100
        binding.progressBar.progress = (100 * progress).toInt()
        val percentage = (progress / 100).toFloat().let {
            if (it == 1f) 0.9f else it
        }
        setPayThumbPercent(percentage - thumbAnimPadding)

        binding.titleLabel.text = "${b1.toInt()}"
        binding.subtitleLabel.text = "${b3.toInt()}"
    }

    /**
     * Copies the container's current constraints and changes only the overlay's horizontal bias,
     * where 0 is the start and 1 the end of its constrained span. The value is not clamped here.
     */
    fun setPayThumbPercent(percent: Float) {
        val binding = binding
        val layout = binding.container
        val set = ConstraintSet()
        set.clone(layout)

        val overlay = binding.overlay
        val params = set.getConstraint(overlay.id)
        params.layout.horizontalBias = percent
        set.applyTo(layout)
    }

    fun setRedPoint(redPoint: Pair<Double, Double>) {
        if (redPoint.second == 0.0) {
            return
        }
        val b1 = redPoint.first
        val b2 = redPoint.second
        // Unlike setBluePoint, the position is the first value's own share. So (30.0, 100.0) gives
        // progress 3000, and the labels swap roles: subtitle 30, title 70.
        val percent = b1 * 100 / b2
        val progress = percent.let {
            if (it > 90) 90.0 else it
        }.let {
            if (it < 10) 10.0 else it
        }

        binding.progressBar.progress = (100 * progress).toInt()
        val percentage = (progress / 100).toFloat().let {
            if (it == 1f) 0.9f else it
        }
        setPayThumbPercent(percentage - thumbAnimPadding)

        binding.subtitleLabel.text = "${b1.toInt()}"
        binding.titleLabel.text = "${(b2 - b1).toInt()}"
    }

    fun setStatus(status: String) {
        // Only these strings change anything. time_out, rematch and any other status leave the
        // view as it is.
        when (status) {
            "preparing" -> {
                binding.animation.visibility = View.GONE
            }
            "started" -> {
                // The thumb is removed before the bar, labels and overlay return to the midpoint,
                // and is set again afterwards.
                binding.progressBar.thumb = null
                binding.animation.visibility = View.VISIBLE

                setPayThumbPercent(0.5f - thumbAnimPadding)
                binding.subtitleLabel.text = "0"
                binding.titleLabel.text = "0"

                binding.progressBar.progress = 5000
                binding.progressBar.thumb = DrawableLoader.getDrawable(context, R.drawable.pk_progress_pay_thumb)
            }
            "waiting_15" -> {
                binding.animation.visibility = View.GONE
            }
            "time_out" -> {

            }
            "rematch" -> {

            }

            "ended" -> {
                binding.animation.visibility = View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
