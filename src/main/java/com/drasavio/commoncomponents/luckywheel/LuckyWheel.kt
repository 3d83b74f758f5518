package com.drasavio.commoncomponents.luckywheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.luckywheel.WheelItem

/**
 * The spinning wheel of the wheel games: the pie of [WheelItem]s, a pointer at the top and a spin
 * button in the middle. [spinTo] turns the pie until the item at the given index is under the
 * pointer and then tells the [OnLuckyWheelReachTheTarget] listener. In viewer mode the spin button
 * is hidden, since only the host spins.
 */
class LuckyWheel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val wheelLayout = WheelLayout(context, null)

    @JvmField
    var spinButton: View? = AppCompatTextView(context).apply {
        text = "SPIN"
        gravity = Gravity.CENTER
    }

    private var target = 0
    private var isViewer = false
    private var reachListener: OnLuckyWheelReachTheTarget? = null
    private var animator: ValueAnimator? = null

    init {
        addView(wheelLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(spinButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setItems(items: List<WheelItem>) {
        wheelLayout.items.clear()
        wheelLayout.items.addAll(items)
        wheelLayout.pieView.setData(items)
        if (target >= items.size) target = 0
    }

    /** The index of the item the next spin stops on. */
    fun setTarget(index: Int) {
        target = index
    }

    fun setViewer(viewer: Boolean) {
        isViewer = viewer
        spinButton?.visibility = if (viewer) View.GONE else View.VISIBLE
    }

    fun setLuckyWheelReachTheTarget(listener: OnLuckyWheelReachTheTarget?) {
        reachListener = listener
        wheelLayout.setWheelListener(listener)
    }

    /** Spins a few full turns and stops with item [index] under the pointer. */
    fun spinTo(index: Int) {
        val count = wheelLayout.items.size
        if (count == 0) return
        target = index.coerceIn(0, count - 1)
        val pie = wheelLayout.pieView
        val sweep = 360f / count
        // Slice i is drawn from startAngle + i * sweep, clockwise from 3 o'clock; the pointer is at
        // the top (270 degrees).
        val sliceCenter = pie.startAngle + (target + 0.5f) * sweep
        val from = pie.rotation
        val restAt = ((270f - sliceCenter) % 360f + 360f) % 360f
        val current = ((from % 360f) + 360f) % 360f
        val to = from + FULL_TURNS * 360f + ((restAt - current) + 360f) % 360f
        animator?.cancel()
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = SPIN_MILLIS
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val angle = it.animatedValue as Float
                pie.rotation = angle
                wheelLayout.rotationListener?.onRotate(angle)
            }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) reachListener?.onReachTarget()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val FULL_TURNS = 5
        const val SPIN_MILLIS = 5000L
    }
}
