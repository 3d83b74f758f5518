/*
 * Handles one list of mini game banners. If a banner has the wheel-of-fortune game id, it starts a
 * refresh of the fragment's rank view model. It then shows the banner pager with the fragment's
 * adapter and moves to the last banner. Any exception is logged and not rethrown, so the pager
 * keeps whatever state it had reached.
 */
package app.minigame2

import androidx.core.view.isVisible
import app.base.BaseViewModel
import app.live.EventResultHandler
import app.media.AppLogger
import app.ui.binding.LottieLoadingBinding
import com.drasavio.socket.model.MiniGameBannerModel
import app.concurrent.CoroutineLauncher
import wheel.RefreshCoroutine

/**
 * Binds the mini game banner list to the banner pager.
 */
internal class LoadGamesSuspend(
    private val banners: List<MiniGameBannerModel>,
    private val fragment: GameFragment,
    private val binding: LottieLoadingBinding,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            // Only the first match is used, so duplicate wheel banners start just one refresh.
            banners.firstOrNull {
                it.gameId == "wheel-of-fortune"
            }?.run {
                val viewModel = fragment.rankViewModel
                CoroutineLauncher.launch(
                    BaseViewModel.createViewModelScope(viewModel, false, null, EventResultHandler(2), 31),
                    null,
                    null,
                    RefreshCoroutine(viewModel, null),
                    3,
                )
            }

            binding.mPager.apply {
                isVisible = !banners.isNullOrEmpty()
                adapter = fragment.pagerAdapter
                fragment.pagerAdapter?.submitData(banners)

                // With three banners this scrolls smoothly to index 2. An empty list detaches the
                // adapter as well as hiding the pager.
                if (banners.isNotEmpty()) {
                    setCurrentItem(banners.size.minus(1), true)
                } else {
                    adapter = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.e("GameManagerFragment", "initMiniBanner - collectLatestLifeCycleFlow(viewModelX.listMiniGameBanner)", e)
        }
    }
}
