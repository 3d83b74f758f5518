/*
 * An image view that shows a drawable picked from an XML attribute, falling back to
 * re_more_sq_btn, and plays a press animation on touch down and a release animation on up or
 * cancel. Touch handling only adds the animations; the click behaviour and the return value still
 * come from the base view.
 */
package com.drasavio.commoncomponents.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.drasavio.commoncomponents.R
import app.outline.AvatarViewStyleable

class AnimButton(context: Context, set: AttributeSet) :
    AppCompatImageView(context, set, -1) {
    init {
        context.theme.obtainStyledAttributes(
            set, AvatarViewStyleable.animButton, -1, -1
        )
            .apply {
                try {
                    setImageResource(
                        getResourceId(
                            0,
                            R.drawable.re_more_sq_btn
                        )
                    )
                } finally {
                    recycle()
                }
            }
    }

    /**
     * ACTION_UP only arrives after ACTION_DOWN if the base view keeps the gesture, which it does
     * when this view is clickable; other actions such as ACTION_MOVE start no animation.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    val animation =
                        AnimationUtils.loadAnimation(context, R.anim.button_press)
                    animation.fillAfter = true // Giữ nguyên trạng thái khi kết thúc
                    startAnimation(animation)
                }
                // ACTION_CANCEL is handled like ACTION_UP, so a cancelled gesture also
                // springs back.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val animation =
                        AnimationUtils.loadAnimation(context, R.anim.button_release)
                    startAnimation(animation)
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
