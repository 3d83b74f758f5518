/*
 * Shows or hides the voting animation view by the flag, then plays it only when the current votes
 * model exists and isn't voted yet.
 */
package app.minigame2

import android.view.View
import app.ui.binding.LottieLoadingBinding

class VotingVisibilitySync(private val binding: LottieLoadingBinding, private val fragment: GameFragment) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(visible: Boolean) {
        binding.mAnimationC.visibility = if (visible) View.VISIBLE else View.GONE
        val votesModel = fragment.giftViewModel.votesLiveData.value
        if (votesModel?.isVoted == false) binding.mAnimationC.playAnimation()
    }
}
