/*
 * Stops the voting Lottie animation when the votes model is missing or already voted, and leaves
 * it running otherwise.
 */
package app.minigame2

import app.ui.binding.LottieLoadingBinding
import com.drasavio.socket.model.VotingVotesModel

class VotingOverlayAnimator(private val binding: LottieLoadingBinding) : suspend (VotingVotesModel?) -> Unit {
    override suspend operator fun invoke(votesModel: VotingVotesModel?) {
        if (votesModel?.isVoted == true || votesModel == null) binding.mAnimationC.cancelAnimation()
    }
}
