package app.channel2

import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch

/**
 * Page callback of the channel home's banner pager: when the user drags the banners by hand, the
 * running auto-scroll ticker (SpaceEditViewModel.bannerJob, started by SpaceListCollector) starts
 * over, so the next automatic advance comes a full tick after the swipe. The case number the
 * fragment passes is read by no member.
 */
class PageChangeCallback(
    private val fragment: ChannelHomeFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        if (state != ViewPager2.SCROLL_STATE_DRAGGING) return
        val viewModel = fragment.getViewModel()
        val running = viewModel.bannerJob ?: return
        running.cancel()
        viewModel.bannerJob = viewModel.viewModelScope.launch { BannerTicker(viewModel, null)(this) }
    }
}
