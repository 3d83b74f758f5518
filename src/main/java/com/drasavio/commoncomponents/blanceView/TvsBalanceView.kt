/*
 * Shows an inflated info block whose text colour, right-image background and left coin icon are
 * chosen once at construction from three boolean XML attributes, and offers a static
 * fade-and-slide animation for any view. Active wins over muted, and with neither set the default
 * colours and the other coin drawable are used. The hidden flag only controls the left image's
 * visibility and is independent of the other two. Nothing re-reads the attributes later, so
 * changing the look afterwards means working through binding.
 */
package com.drasavio.commoncomponents.blanceView

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.InfoBlockBinding
import com.drasavio.commoncomponents.R
import app.outline.AvatarViewStyleable
import app.widget.AnimatorCallbackAdapter

class TvsBalanceView(
    context: Context,
    set: AttributeSet
) :
    ConstraintLayout(context, set, -1) {
    /**
     * Declared above init so the inflated children exist when init styles them; attachToRoot true
     * makes them children of this layout.
     */
    val binding: InfoBlockBinding =
        InfoBlockBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        context.theme.obtainStyledAttributes(
            set, AvatarViewStyleable.tvsBalanceView, -1, -1
        )
            .apply {
                try {
                    val isActive: Boolean = getBoolean(
                        1,
                        false
                    )
                    val isHidden: Boolean = getBoolean(
                        2,
                        false
                    )
                    val isMuted: Boolean =
                        getBoolean(0, false)
                    // Example: active=true and muted=true gives the cdgGreen6 text and the
                    // re_coin_green1 icon, because the muted branch is only reached when active is
                    // false.
                    with(binding, {
                        if (isActive)
                        {
                            descriptionText.setTextColor(ContextCompat.getColor(context, R.color.cdgGreen6))
                            rightImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.cdgBgrTvsActived))
                            leftImageView.setImageResource(R.drawable.re_coin_green1)

                        }
                        else if(isMuted)
                        {
                            descriptionText.setTextColor(ContextCompat.getColor(context, R.color.cdgGreen4))
                            rightImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.cdnTxLower))
                            leftImageView.setImageResource(R.drawable.re_coin_green1)

                        }
                        else
                        {
                            descriptionText.setTextColor(ContextCompat.getColor(context, R.color.cdnTxLower))
                            rightImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.cdnMainColor1))
                            leftImageView.setImageResource(R.drawable.re_coin_green)

                        }
                        leftImageView.visibility = if (isHidden) View.GONE else View.VISIBLE
                    })
                } finally {
                    recycle()
                }
            }
    }


    companion object {
        /**
         * Runs both 1000 ms animators in parallel, fading alpha from 1 to 0 while moving the view
         * from translationY 0 to 100 pixels down.
         */
        fun fadeOutAndSlide(view: View) {
            val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
                duration = 1000
            }

            val slideDown = ObjectAnimator.ofFloat(view, "translationY", 0f, 100f).apply {
                duration = 1000
            }

            val animatorSet = AnimatorSet().apply {
                playTogether(fadeOut, slideDown)
                addListener(AnimatorCallbackAdapter(view, 1))
            }
            animatorSet.start()
        }
    }

}
