/*
 * An option made of an inflated icon whose image and initial selected state come from XML, with
 * the icon falling back to re_share_black. Unlike the other buttons here, touches animate only the
 * inner icon view while the layout itself stays still, and the event is then passed to the base
 * class for normal click handling.
 */
package com.drasavio.commoncomponents.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ImageBaseBinding
import com.drasavio.commoncomponents.R
import app.outline.AvatarViewStyleable

class LayoutOptionView(
    context: Context,
    set: AttributeSet
) :
    ConstraintLayout(context, set, -1) {
    val binding: ImageBaseBinding =
        ImageBaseBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        context.theme.obtainStyledAttributes(
            set, AvatarViewStyleable.layoutOptionView, -1, -1
        )
            .apply {
                try {
                    val iconResource = getResourceId(
                        1,
                        R.drawable.re_share_black
                    )
                    binding.iconView.setImageResource(iconResource)
                    // Setting selected on the layout also marks its children selected, since
                    // ViewGroup passes the state down; the attribute defaults to false.
                    this@LayoutOptionView.isSelected = getBoolean(
                        0,
                        false
                    )

                } finally {
                    recycle()
                }
            }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // iconView is read from the binding on every event, so both animations target the same
            // child.
            val iconView = binding.iconView
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    val animation =
                        AnimationUtils.loadAnimation(context, R.anim.button_press)
                    // The icon stays pressed until ACTION_UP or ACTION_CANCEL starts the release
                    // animation.
                    animation.fillAfter = true
                    iconView.startAnimation(animation)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val animation =
                        AnimationUtils.loadAnimation(context, R.anim.button_release)
                    iconView.startAnimation(animation)
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
