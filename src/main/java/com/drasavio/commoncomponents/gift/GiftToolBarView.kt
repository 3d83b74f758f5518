/*
 * Gift toolbar that shows a level badge, a first-purchase panel, level-progress text, points and
 * level-up text, the two-layer progress bar and an unlock-all label. Each instance setter toggles
 * the visibility of one group and writes text or progress only when that group is shown, so values
 * passed while hiding are ignored. The companion's applyState maps a GiftPlatformState to one
 * combination of these setters, with the hide and default helpers filling in zeros and false.
 */
package com.drasavio.commoncomponents.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import wj.GiftToolBarViewBinding
import app.ext.BooleanExtensions as BooleanChecks

class GiftToolBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: GiftToolBarViewBinding =
        GiftToolBarViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLevelZeroVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.tvLevel0.visibility = View.VISIBLE
        } else {
            binding.tvLevel0.visibility = View.GONE
        }
    }

    /**
     * Texts are built with string templates, so a null argument is printed as the word null.
     * applyState replaces nulls with 0 before calling this.
     */
    fun setCurrentLevelInfo(
        isVisible: Boolean,
        currentLevel: Int?,
        currentProgress: Long?,
        totalProgress: Long?,
    ) {
        binding.apply {
            tvNextLevel.visibility =
                if (isVisible) View.VISIBLE else View.GONE
            tvCurrentProgress.visibility =
                if (isVisible) View.VISIBLE else View.GONE
            tvCurrentProgressSub.visibility =
                if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                tvNextLevel.text = "LV.${currentLevel}"
                tvCurrentProgress.text = currentProgress.toString()
                tvCurrentProgressSub.text = "/${totalProgress} Star to level up"
            }
        }
    }

    /**
     * The level-up icon and description need both isVisible and BooleanChecks.isTrue(showLevelUp),
     * while the point text needs only isVisible. currentLevel is used only in the description
     * text.
     */
    fun setPointInfo(
        isVisible: Boolean,
        point: Int?,
        currentLevel: Int?,
        showLevelUp: Boolean?,
    ) {
        binding.apply {
            tvPoint.visibility =
                if (isVisible) View.VISIBLE else View.GONE
            imgLevelUp.visibility =
                if (isVisible && BooleanChecks.isTrue(showLevelUp)) View.VISIBLE else View.GONE
            tvLevelUpDes.visibility =
                if (isVisible && BooleanChecks.isTrue(showLevelUp)) View.VISIBLE else View.GONE
            if (isVisible) {
                tvPoint.text = "+${point}"
                tvLevelUpDes.text = "Approaching gifter Lv.${currentLevel}"
            }
        }
    }

    fun setProgress(
        isVisible: Boolean,
        progress1: Float?,
        progress2: Float?,
    ) {
        binding.apply {
            progressBar.visibility =
                if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                // Null progress values become 0f, so the bar animates back to empty.
                progressBar.setProgress1(progress1 ?: 0f)
                progressBar.setProgress2(progress2 ?: 0f)
            }
        }
    }

    fun setUnlockAllVisible(isVisible: Boolean) {
        binding.tvUnlockAll.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        fun hideLevelInfo(view: GiftToolBarView) {
            view.setCurrentLevelInfo(
                isVisible = false,
                currentLevel = 0,
                currentProgress = 0,
                totalProgress = 0
            )
        }

        fun hideLevelUp(view: GiftToolBarView) {
            view.setPointInfo(isVisible = false, point = 0, currentLevel = 0, showLevelUp = false)
        }

        /**
         * Progress defaults to 0f, so a call that passes only progress1 drives the unit row to
         * zero.
         */
        fun setProgressDefaults(
            view: GiftToolBarView,
            isVisible: Boolean,
            progress1: Float? = 0f,
            progress2: Float? = 0f,
        ) {
            view.setProgress(isVisible, progress1, progress2)
        }

        fun applyState(
            view: GiftToolBarView,
            type: GiftPlatformState,
            gamifyLevel: Int? = 0,
            currentLevel: Int? = 0,
            currentProgress: Long? = 0L,
            totalProgress: Long? = 0L,
            progress1: Float? = 0f,
            progress2: Float? = 0f,
            pointValue: Int? = 0,
            nextLevelPoint: Int? = 0,
            showLevelUp: Boolean? = true,
        ) {
            val binding = view.binding
            // Every branch except Init sets the same groups, so the state alone decides what is
            // visible. Init changes only the first-purchase panel and leaves the rest as the
            // previous call set it.
            when (type) {
                GiftPlatformState.Init -> {
                    // showLevelUp must be exactly true; null or false hide the panel.
                    binding.layoutFirstPurchase.visibility =
                        if (showLevelUp == true) View.VISIBLE else View.GONE
                }

                GiftPlatformState.LevelZero -> {
                    binding.layoutFirstPurchase.visibility = View.GONE
                    // Level 0 ignores gamifyLevel and gives the badge its zero icon and zero
                    // frame.
                    binding.levelView.setLevel(0, false)
                    binding.levelView.visibility = View.VISIBLE
                    view.setLevelZeroVisible(true)
                    hideLevelInfo(view)
                    hideLevelUp(view)
                    setProgressDefaults(view, false)
                    view.setUnlockAllVisible(false)
                }

                GiftPlatformState.Default -> {
                    binding.layoutFirstPurchase.visibility = View.GONE
                    binding.levelView.setLevel(gamifyLevel ?: 0, false)
                    binding.levelView.visibility = View.VISIBLE
                    view.setCurrentLevelInfo(true, currentLevel ?: 0, currentProgress ?: 0L, totalProgress ?: 0L)
                    view.setLevelZeroVisible(false)
                    hideLevelUp(view)
                    // Only progress1 is passed here, so the unit layer goes to 0 while the solid
                    // fill follows progress1.
                    setProgressDefaults(view, true, progress1)
                    view.setUnlockAllVisible(false)
                }

                GiftPlatformState.DefaultFull -> {
                    binding.layoutFirstPurchase.visibility = View.GONE
                    binding.levelView.setLevel(gamifyLevel ?: 0, false)
                    binding.levelView.visibility = View.VISIBLE
                    // nextLevelPoint is passed in the currentLevel slot, so the description shows
                    // Approaching gifter Lv. followed by that value. The level-up icon and text
                    // are forced on.
                    view.setPointInfo(true, pointValue ?: 0, nextLevelPoint ?: 0, true)
                    view.setLevelZeroVisible(false)
                    hideLevelInfo(view)
                    view.setProgress(true, progress1, progress2)
                    view.setUnlockAllVisible(false)
                }

                GiftPlatformState.FirstLoadFull -> {
                    binding.layoutFirstPurchase.visibility = View.GONE
                    binding.levelView.setLevel(gamifyLevel ?: 0, false)
                    binding.levelView.visibility = View.VISIBLE
                    view.setLevelZeroVisible(false)
                    hideLevelInfo(view)
                    hideLevelUp(view)
                    setProgressDefaults(view, false)
                    // Only the unlock-all label and the badge are shown; level text, points and
                    // progress are hidden.
                    view.setUnlockAllVisible(true)
                }

                else -> {
                    // Any other state shows points as DefaultFull does but with the level-up icon
                    // and text hidden. pointValue is passed on without a null fallback.
                    binding.layoutFirstPurchase.visibility = View.GONE
                    binding.levelView.setLevel(gamifyLevel ?: 0, false)
                    binding.levelView.visibility = View.VISIBLE
                    view.setPointInfo(true, pointValue, nextLevelPoint ?: 0, false)
                    view.setLevelZeroVisible(false)
                    hideLevelInfo(view)
                    view.setProgress(true, progress1, progress2)
                    view.setUnlockAllVisible(false)
                }
            }
        }
    }

}
