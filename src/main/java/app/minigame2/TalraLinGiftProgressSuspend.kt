/*
 * Renders gift progress into the loading binding. The content is visible only when the game is
 * active, and a progress bar, percentage text and formatted total reflect sum against goal.
 * Missing data counts as a sum of 0 and a goal of 100.
 */
package app.minigame2

import android.view.View
import androidx.core.content.ContextCompat
import com.drasavio.android.R
import com.drasavio.android.game.model.TalraLinGiftModel
import app.ui.binding.LottieLoadingBinding
import app.ui.helpers.AppUtils

suspend fun talraLinGiftProgressSuspend(item: TalraLinGiftModel?, binding: LottieLoadingBinding, fragment: GameFragment) {
    val gameInfo = item?.gameInfo
    val active = gameInfo?.active
    var reachedMax = true
    val areEqual = active == true
    binding.mContentLayout.setVisibility(
        if (areEqual) View.VISIBLE else View.GONE
    )
    val sum = gameInfo?.sum ?: 0L
    val goal = gameInfo?.goal ?: 100L
    // Example: a sum of 30 and a goal of 40 give 0.75 × 100 = 75, which is below 90, so the plain
    // trophy drawable is chosen.
    val percent = ((sum / goal.toFloat()) * 100.0f).toInt()
    // Only 90 percent or more keeps reachedMax true and selects the max trophy drawable.
    if (percent < 90) {
        reachedMax = false
    }
    if (reachedMax) {
        binding.mProgressBar.setProgressDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.trophy_progress_max
            )
        )
    } else {
        binding.mProgressBar.setProgressDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.trophy_progress
            )
        )
    }
    binding.tvTime.setText("$percent%")
    // The bar takes the raw goal and sum narrowed to Int, not the percentage.
    binding.mProgressBar.setMax(goal.toInt())
    binding.mProgressBar.setProgress(sum.toInt())
    binding.luckyMoneyTotal.setText(AppUtils.formatNumberString(sum.toString()))
}
