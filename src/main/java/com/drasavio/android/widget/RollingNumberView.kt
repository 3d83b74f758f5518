/*
 * Draws a centred line of text, an optional prefix followed by a number string, and can animate a
 * change from previousText to text as an odometer-style roll of digits. onSizeChanged and onDraw
 * keep the font size fitted to the view through fitTextSize, and onDraw passes both strings to
 * drawRollingText. The roll is driven from outside: callers set previousText, text, animating and
 * progress, and drawing only reads those fields and never advances progress itself.
 */
package com.drasavio.android.widget

import settings.LiveSettingsFragment
import androidx.core.math.MathUtils
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.PathInterpolator
import androidx.core.content.ContextCompat
import com.drasavio.android.R
import kotlin.math.max

class RollingNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.green_300)
        textAlign = Paint.Align.CENTER
        isSubpixelText = true
        typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            LiveSettingsFragment.loadTypeface(context.resources)
        else
            Typeface.MONOSPACE
    }

    // Open to the lucky wheel's balance roll (LuckyWheelFlowCollector) and its animator listeners.
    @JvmField var previousText = ""
    @JvmField var text = ""
    @JvmField var prefix = ""
    @JvmField val interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
    /**
     * Shared clock for the roll; drawRollingText never uses it directly but compares it with each
     * digit's own start delay.
     */
    @JvmField var progress = 0f
    @JvmField var animator: ValueAnimator? = null
    /**
     * When false, or when either text is empty, onDraw draws text as a still line instead of a
     * roll.
     */
    @JvmField var animating = false
    private var textSize = 0.0f
    /**
     * Size the font was last fitted for; onDraw refits only when the view's current size differs
     * from these.
     */
    private var lastWidth: Int = 0
    private var lastHeight: Int = 0

    // Start delay per digit position; digits further left start rolling later.
    @JvmField var digitDelay = 0.08f

    // Scales each digit's progress by 1 / (1 - wavePercentage).
    @JvmField var wavePercentage = 0.35f

    // Full turns a changing digit makes before settling.
    private var rounds = 2

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return

        if ((lastWidth != width) || (lastHeight != height)) {
            lastWidth = width
            lastHeight = height
            fitTextSize()
        }
        paint.textSize = textSize

        val x = width.toFloat() / 2f
        val y = height.toFloat()/2f + (textSize * .35f)
        if (animating && (previousText.isNotEmpty() && text.isNotEmpty())) {
            drawRollingText(canvas, previousText, text, x, y)
        } else if (text.isNotEmpty()) {
            // Passing text as both strings means no digit differs, so only the last digit goes
            // through the roll path, and at progress 0 or 1 it lands on its own value.
            drawRollingText(canvas, text, text, x, y)
        }
    }

    /**
     * Measures prefix plus text at the maximum size, then scales linearly so the line fills 90% of
     * the width; with no text, a sample amount string sets the size. Example: width 1000 px and
     * density 2.5 give a maximum of 90 px; if the string measures 1800 px at that size, factor =
     * 900 × 90 / 1800 = 45 px, which is then clamped between 12 sp and 90 px.
     */
    fun fitTextSize() {
        if (width <= 0 || height <= 0) return
        val candidate = if (text.isNotEmpty()) text else "1,123,456,789.00"
        val density = context.resources.displayMetrics.density
        val min = 12f * context.resources.displayMetrics.scaledDensity
        val max = 36f * density
        val width = width * 0.9f
        paint.textSize = max
        var size = 0f
        if (prefix.isNotEmpty()) size += paint.measureText(prefix)
        for (char in candidate) {
            size += paint.measureText(char.toString())
        }
        val factor = if (size > 0) {
            width * max / size
        } else max
        textSize = MathUtils.clamp(factor, min, max)
        // Caps the size so a line of 1.2 × textSize fits in 80% of the height: a 60 px tall view
        // gives 60 × 0.8 / 1.2 = 40 px, but never less than the minimum.
        if (textSize * 1.2f > height * .8f) {
            val tmp = height * .8f / 1.2f
            textSize = if (tmp < min) min else tmp
        }
        paint.textSize = textSize
        height
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        lastWidth = w
        lastHeight = h
        fitTextSize()
    }

    fun setRounds(rounds: Int) {
        this.rounds = if (rounds < 1) 1 else rounds
    }

    fun setTextSizeDp(sizeDp: Float) {
        val density = context.resources.displayMetrics.density
        paint.textSize = sizeDp * density
        textSize = paint.textSize
        this.invalidate()
    }

    fun setWavePercentage(percentage: Float) {
        this.wavePercentage = MathUtils.clamp(percentage, 0.1f, 0.5f)
    }

    /**
     * Right-aligns both strings by padding the shorter one with leading spaces, centres the whole
     * line on x, then draws each character. Every digit from the first differing position
     * rightwards rolls, even when its value is unchanged: in 1,099 to 1,100 the three digits after
     * the comma roll and the leading 1 stays still.
     */
    private fun drawRollingText(canvas: Canvas, oldText: String, newText: String, x: Float, y: Float) {
        val length = max(oldText.length, newText.length)
        val curr = oldText.padStart(length).toCharArray()
        val next = newText.padStart(length).toCharArray()

        var position = -1
        for (i in 0 until length) {
            if (curr[i] != next[i]) {
                position = i
                break
            }
        }
        if (position == -1) {
            position = length - 1
        }

        var cursor = x
        var width = 0f
        if (prefix.isNotEmpty()) width += paint.measureText(prefix)
        for (i in 0 until length) {
            width += paint.measureText(next[i].toString())
        }

        cursor -= width / 2.0f
        if (prefix.isNotEmpty()) {
            width = paint.measureText(prefix)
            paint.alpha = 255
            canvas.drawText(prefix, cursor + width / 2.0f, y, paint)
            cursor += width
        }

        for (i in 0 until length) {
            width = paint.measureText(next[i].toString())
            val itemX = cursor + width / 2.0f
            val curDigit = Character.digit(curr[i], 10)
                .takeIf { it >= 0 }
            val nextDigit = Character.digit(next[i], 10)
                .takeIf { it >= 0 }

            if (curDigit != null && nextDigit != null) {
                val changedDigit: Boolean = i >= position
                // The rightmost digit starts at once, and each place to the left waits digitDelay
                // more. With length 5 and the default 0.08, the leftmost digit waits 0.32. With
                // wavePercentage 0.35, a digit's local progress runs from 0 to 1 over 0.65 of
                // progress, so the rightmost digit lands at 0.65 and the leftmost at 0.97.
                val delay = digitDelay * (length - 1 - i)
                val current: Float = if (progress < delay) 0f
                else MathUtils.clamp((progress - delay) / (1f - wavePercentage), 0f, 1f)
                val offset: Float = interpolator.getInterpolation(current)

                if (!changedDigit) {
                    // Digits before the first change stay still.
                    paint.alpha = 255
                    canvas.drawText(curDigit.toString(), itemX, y, paint)
                } else {
                    // The number of steps to travel is rounds full turns plus the forward distance
                    // to the target. Example: rounds 2 and 3 to 7 give 20 + 4 = 24 steps. At
                    // offset 0.5, rolled is 12, so start is (3 + 12) % 10 = 5. At offset 1 it
                    // reaches (3 + 24) % 10 = 7.
                    val rolled = max(rounds * 10 + (nextDigit - curDigit + 10) % 10, 10) * offset
                    val start = (curDigit + rolled.toInt()) % 10
                    val fraction = rolled % 1f
                    if (offset >= 0.99f || (start == nextDigit && fraction >= 0.9f)) {
                        paint.alpha = 255
                        canvas.drawText(nextDigit.toString(), itemX, y, paint)
                    } else {
                        // The current digit slides down by part of one line (1.2 × textSize),
                        // while the following digit comes in one line above it.
                        val offY = textSize * 1.2f * fraction
                        paint.alpha = 255
                        canvas.drawText(start.toString(), itemX, y + offY, paint)

                        if (fraction > 0.01f && fraction < 0.9f) {
                            canvas.drawText(((start+1)%10).toString(), itemX, y + offY - textSize * 1.2f, paint)
                        }
                    }
                }
            } else {
                // Separators, padding spaces and any position where either side is not a digit are
                // drawn from the new text without motion.
                paint.alpha = 255
                canvas.drawText(next[i].toString(), itemX, y, paint)
            }
            cursor += width
        }
    }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }
}
