/*
 * A round image button configured once from XML: an image, a background ripple, a size choice that
 * becomes equal padding on all sides, and a flag that swaps in a white circle ripple. Touches run
 * the shared press and release animations before the base click handling. The public setters
 * change the image, the background or the image tint afterwards without touching the stored
 * default or the enabled state.
 */
package com.drasavio.commoncomponents.button

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.drasavio.commoncomponents.R
import app.outline.AvatarViewStyleable

class TeviButtonCircle(
    context: Context,
    set: AttributeSet
) :
    AppCompatImageView(context, set, -1) {
        /**
         * Holds the background resource read from XML even when the custom-tint flag uses a
         * different drawable; after init nothing in this class reads it.
         */
        var backgroundDefault:Int = R.drawable.rip_default
    init {
        context.theme.obtainStyledAttributes(
            set, AvatarViewStyleable.teviButtonCircle, -1, -1
        )
            .apply {
                try {
                    val circleImageResource = getResourceId(
                        2,
                        R.drawable.re_question
                    )
                    backgroundDefault = getResourceId(
                                1,
                                R.drawable.rip_default
                            )
                    val resourceSize = getInt(
                        0,
                        0
                    )
                    // The size attribute becomes padding: 0 gives cdnButtonCircleLarge, 1 gives
                    // cdnButtonCircleSmall and any other value cornerRadiusDefault, so 1 puts
                    // cdnButtonCircleSmall of padding on each side.
                    val size = when (resourceSize) {
                        0 -> context.resources.getDimensionPixelSize(R.dimen.cdnButtonCircleLarge)
                        1 -> context.resources.getDimensionPixelSize(R.dimen.cdnButtonCircleSmall)
                        else -> context.resources.getDimensionPixelSize(R.dimen.cornerRadiusDefault)
                    }

                    this@TeviButtonCircle.setImageResource(circleImageResource)
                    val isCustomTint = getBoolean(
                        3,
                        false
                    )
                    // When true, the white circle ripple replaces the XML background, which is
                    // still read and stored first.
                    if(isCustomTint)
                        this@TeviButtonCircle.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.rip_circle_white
                        )
                    else this@TeviButtonCircle.setBackgroundResource(backgroundDefault)

                    with(this@TeviButtonCircle,{
                        setPadding(size,size,size,size)
                    })
                } finally {
                    recycle()
                }
            }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Áp dụng animation khi nhấn vào view
                    val animation = AnimationUtils.loadAnimation(context, R.anim.button_press)
                    animation.fillAfter = true // Giữ nguyên trạng thái khi kết thúc
                    startAnimation(animation)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Áp dụng animation khi thả tay ra
                    val animation = AnimationUtils.loadAnimation(context, R.anim.button_release)
                    startAnimation(animation)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * An Int overload, distinct from View.setBackground(Drawable); it applies a resource but
     * leaves backgroundDefault unchanged.
     */
    fun setBackground(resourceId: Int)
    {
        setBackgroundResource(resourceId)
    }

    fun setCircleResource(resourceId: Int)
    {
        setImageResource(resourceId)
    }

    /**
     * Only changes the image tint, ctnMainColor2 when true and ctnMainColor1 when false; isEnabled
     * and clickability stay as they are.
     */
    fun setEnable(isEnable: Boolean)
    {
        if (isEnable) setImageTintList(
            ColorStateList.valueOf(  ContextCompat.getColor(
                context,
                R.color.ctnMainColor2
            ))) else   setImageTintList(
            ColorStateList.valueOf( ContextCompat.getColor(
                context,
                R.color.ctnMainColor1
            ))
        )
    }
}
