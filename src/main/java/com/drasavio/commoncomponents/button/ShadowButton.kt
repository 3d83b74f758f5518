/*
 * A ConstraintLayout button that inflates its own layout and animates the shadow view inside it on
 * press and release. On ACTION_DOWN it scales the shadow with an animation that keeps its end
 * state. ACTION_UP plays the matching release animation. The event is then passed to the default
 * handling, so the button's click behaviour is unchanged.
 */
package com.drasavio.commoncomponents.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.drasavio.android.R
import app.binding.FrameContainerBinding as ShadowButtonBinding

class ShadowButton : ConstraintLayout {

    val binding: ShadowButtonBinding

    constructor(context: Context,
                attrs: AttributeSet) : this(
        context,
        attrs,
        -1
    )

    constructor(context: Context,
                attrs: AttributeSet,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this layout. The binding
        // is assigned here because it is a val set in the constructor.
        binding = DataBindingUtil.inflate(inflater, R.layout.button_shadow_view, this, true)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.apply {
            when(this.action) {
                MotionEvent.ACTION_DOWN -> {
                    val animation: Animation = AnimationUtils.loadAnimation(
                        context,
                        R.anim.animate_button_scale_y
                    )
                    // fillAfter holds the pressed scale after the animation ends, until the
                    // release animation replaces it.
                    animation.fillAfter = true
                    binding.shadow.startAnimation(animation)
                }
                // A cancelled gesture plays the same release animation as ACTION_UP.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.shadow.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.animate_button_scale_y_up
                        )
                    )
                }
            }
        }
        // The event is always handed to ConstraintLayout, so whether it is consumed depends on the
        // view's clickable state and not on the animations.
        return super.onTouchEvent(event)
    }
}
