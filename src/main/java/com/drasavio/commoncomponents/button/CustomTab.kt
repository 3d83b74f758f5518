/*
 * A tab made of an inflated icon and label, configured once from XML with two colours, a title and
 * an icon. The colours are only stored and exposed, never applied here, so whatever styles the
 * selected and unselected states reads them through the getters. Touches play the same press and
 * release animations as the other buttons in this package before normal click handling.
 */
package com.drasavio.commoncomponents.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.ImageTextRowBinding
import com.drasavio.commoncomponents.R
import app.outline.AvatarViewStyleable

class CustomTab(
    context: Context,
    set: AttributeSet
) :
    ConstraintLayout(context, set, -1) {
    val binding: ImageTextRowBinding =
        ImageTextRowBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    /**
     * Declared nullable, yet init assigns both from getColor, which substitutes cdnMainColor3 for
     * the primary and cdnMainColor2 for the secondary when the attribute is absent.
     */
    private val primaryColor: Int?
    private val secondaryColor: Int?

    /** The colours of the selected and the unselected tab, for AppUtils.updateTabSelection. */
    val selectedColor: Int? get() = primaryColor
    val unselectedColor: Int? get() = secondaryColor

    init {
        context.theme.obtainStyledAttributes(
            set, AvatarViewStyleable.customBottomNavigation, -1, -1
        )
            .apply {
                try {
                    primaryColor = getColor(
                        0,
                        ContextCompat.getColor(context, R.color.cdnMainColor3)
                    )
                    secondaryColor = getColor(
                        1,
                        ContextCompat.getColor(context, R.color.cdnMainColor2)
                    )
                    // getString returns null when the title attribute is absent, which leaves the
                    // label empty.
                    val title = getString(3)
                    val iconResource = getResourceId(
                        2,
                        R.drawable.re_vote_active
                    )
                    this@CustomTab.binding.tvCopy.text = title
                    this@CustomTab.binding.icCopy.setImageResource(iconResource)
                } finally {
                    recycle()
                }
            }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Animations run on the whole tab; the press animation's fillAfter keeps it pressed until
        // ACTION_UP or ACTION_CANCEL starts the release one.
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
}
