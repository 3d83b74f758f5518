/*
 * Shows a gamify level badge. The number goes in a text view, an icon background is picked by
 * level range, and a frame background is picked by the corner flag and by whether the level is
 * above zero. setLevel is the only way to change the badge after creation; until it is called, the
 * text reads 1 and the backgrounds come from the inflated layout.
 */
package com.drasavio.commoncomponents.gamify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasavio.android.R
import androidx.core.content.ContextCompat
import wj.GamifyLevelViewBinding

class GamifyLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: GamifyLevelViewBinding =
        GamifyLevelViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvLevel.text = "1"
    }

    fun setLevel(level: Int, hasCorner: Boolean) {
        binding.tvLevel.text = level.toString()

        // Negative levels match no explicit branch and fall to else, so they get the 30-plus icon.
        // For example, 15 picks the 10–19 icon.
        val levelBgRes = when (level) {
            0 -> R.drawable.ic_gamify_level_0
            in 1..9 -> R.drawable.ic_gamify_level_1_9
            in 10..19 -> R.drawable.ic_gamify_level_10_19
            in 20..29 -> R.drawable.ic_gamify_level_20_29
            else -> R.drawable.ic_gamify_level_30_plus
        }

        binding.imgLevel.background =
            ContextCompat.getDrawable(context, levelBgRes)

        // The corner flag takes precedence over the level, so a cornered badge keeps the same
        // frame even at level 0.
        if (hasCorner) {
            binding.layoutLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_gamify_level_corner)
        } else if (level > 0) {
            binding.layoutLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_gamify_level)
        } else {
            binding.layoutLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_gamify_level_0)
        }

    }

}
