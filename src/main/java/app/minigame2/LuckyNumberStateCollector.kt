/*
 * Handles each emitted prize outcome. Any outcome other than NONE shows the left frame, opens a
 * new lucky number dialog and signals the session host. The outcome then decides the title, avatar
 * and Lottie animation. Because this runs as a collector, each non-NONE emission shows another
 * dialog.
 */
package app.minigame2

import adapters.BindingAdapters
import androidx.core.view.isVisible
import app.luckynumber.game.LuckyNumberHostFragment
import app.media.AppLogger
import app.model.PrizeOutcome
import app.image.ImageSource
import app.ui.binding.LottieLoadingBinding
import com.drasavio.android.R

/**
 * Collects the lucky number display state and updates the lucky number views.
 */
internal class LuckyNumberStateCollector(
    private val binding: LottieLoadingBinding,
    private val fragment: GameFragment,
) : suspend (PrizeOutcome) -> Unit {
    override suspend fun invoke(state: PrizeOutcome) {
        // The check is by enum name, so NONE hides the frame and any other outcome shows it.
        binding.mLeftFrame.isVisible = state.name != "NONE"

        // show the lucky number dialog
        if (state.name != "NONE") {
            try {
                LuckyNumberHostFragment().showDialog(fragment.parentFragmentManager)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.e("GameManagerFragment", "handleLuckyNumberGame - collectLatestLifeCycleFlow(luckyNumberVM.luckyNumberDisplayConfig)", e)
            }

            // This is outside the try, so onReady runs even when the dialog fails to show.
            fragment.sessionHost?.onReady()
        }

        // update animation view
        binding.apply {
            // Only BINGO and LODE set the title; other outcomes hide both views and leave the
            // previous title text.
            when(state) {
                PrizeOutcome.BINGO -> {
                    animationF.isVisible = false
                    animationCenterAvatar.isVisible = true
                    tvTitle.text = fragment.getString(R.string.youre_out_this_time)
                    animationCenterAvatar.setImageResource(R.drawable.avatar_lucky_number_lose)
                }
                // LODE leaves the avatar's visibility unchanged, so after a BINGO the avatar stays
                // visible.
                PrizeOutcome.LODE -> {
                    animationF.isVisible = true
                    tvTitle.text = fragment.getString(R.string.unlucky_number_nyou_lucky)
                    try {
                        // The cast throws if the fragment's binding is another type. The catch
                        // then logs it and the title stays set.
                        val currentBinding = fragment.binding as LottieLoadingBinding
                        val animationView = currentBinding.animationF
                        animationView.setFailureListener { AppLogger.error("GameManagerFragment ----- $it") }
                        BindingAdapters.loadImage(currentBinding.animationCenterAvatar, ImageSource.fromPath("/resources/png/lode_banner_bg.png"))
                        // Load failures go to the failure listener set above.
                        animationView.setAnimationFromUrl(ImageSource.fromPath("/resources/anim/lode_anim.json"), "LOTTIE_CACHE_KEY")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppLogger.e("GameManagerFragment", "initAnimationLuckyNumber", e)
                    }
                }
                else -> {
                    animationF.isVisible = false
                    animationCenterAvatar.isVisible = false
                }
            }
        }
    }
}
