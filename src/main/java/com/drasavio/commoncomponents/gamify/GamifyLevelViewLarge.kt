/*
 * Large form of the level badge. setLevel writes the number, picks the icon background by level
 * range and switches the frame between the large normal and large zero backgrounds. It has no
 * corner option, and before setLevel the text reads 1.
 */
package com.drasavio.commoncomponents.gamify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasavio.android.R
import androidx.core.content.ContextCompat
import wj.GamifyLevelViewLargeBinding

class GamifyLevelViewLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: GamifyLevelViewLargeBinding =
        GamifyLevelViewLargeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvLevel.text = "1"
    }

    fun setLevel(level: Int) {
        binding.tvLevel.text = level.toString()

        val levelBgRes = when (level) {
            0 -> R.drawable.ic_gamify_level_0
            in 1..9 -> R.drawable.ic_gamify_level_1_9
            in 10..19 -> R.drawable.ic_gamify_level_10_19
            in 20..29 -> R.drawable.ic_gamify_level_20_29
            else -> R.drawable.ic_gamify_level_30_plus
        }

        binding.imgLevel.background = ContextCompat.getDrawable(context, levelBgRes)
        // Level 0 and negative levels both take the zero frame, while the icon for a negative
        // level falls through to the 30-plus case.
        if (level > 0) {
            binding.layoutLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_gamify_level_large)
        } else {
            binding.layoutLevel.background = ContextCompat.getDrawable(context, R.drawable.bg_gamify_level_0_large)
        }
    }

}
