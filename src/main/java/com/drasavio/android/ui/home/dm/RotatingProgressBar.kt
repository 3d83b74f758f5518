/*
 * Draws a ring of a faint full-circle track plus a white arc whose sweep is the progress
 * percentage, and spins the whole view through its rotation property. updateRotation runs the spin
 * only while the view is attached and shown, and cancels it otherwise. It is called from init, on
 * attach and on every visibility change. setProgress animates the arc toward the new value.
 */
package com.drasavio.android.ui.home.dm

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.min

class RotatingProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    companion object {
        private const val INITIAL_PROGRESS = 0 // Percentage
    }

    private var progress = INITIAL_PROGRESS.toFloat()
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#80FFFFFF") // 50% opacity white
        style = Paint.Style.STROKE
    }

    /**
     * 4dp converted to pixels, e.g. 8px at density 2, and applied to both paints in init.
     */
    private val strokeWidth = (4 * resources.displayMetrics.density) // 4dp
    private var progressAnimator: ValueAnimator? = null
    private var rotationAnimator: ObjectAnimator? = null

    init {
        progressPaint.strokeWidth = strokeWidth
        trackPaint.strokeWidth = strokeWidth

        rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        updateRotation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateRotation()
    }

    override fun onDetachedFromWindow() {
        rotationAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateRotation()
    }

    private fun updateRotation() {
        val animator = rotationAnimator ?: return
        if (isAttachedToWindow && isShown) {
            // The isStarted check stops repeated calls from restarting the spin at 0 degrees.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Insetting by half the stroke keeps the stroke inside the square of side min(width,
        // height); e.g. a 40px side with an 8px stroke gives an oval from 4 to 36.
        val centerX = strokeWidth / 2
        val centerY = strokeWidth / 2
        val oval = RectF((centerX), (centerY),
            (min(width, height).toFloat() - (centerX)), (min(width, height).toFloat() -(centerY)))
        // Track
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // Progress
        canvas.drawArc(oval, -90f, 360*progress/100, false, progressPaint)
    }

    fun setProgress(newProgress: Float) {
        // Cancelling leaves progress at its last animated value, so the new animation starts from
        // where the arc is now. For example, progress 25 sweeps 90 degrees clockwise from the top.
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(progress, newProgress).apply {
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }
}
