/*
 * Reacts to a visibility flag for the first side container. When the flag is false, it hides the
 * container. Otherwise it shows the container, starts a looping Lottie banner animation, makes the
 * container draggable and may auto-open the campaign sheet once per view model.
 */
package app.feed7

import android.view.View
import app.ui.binding.VideoFeedBindingBase

internal suspend fun BannerVisibilityCollector(fragment: ViewerHomeFragment, visible: Boolean) {
    if (!visible) {
        (fragment.binding as VideoFeedBindingBase).sideContainerOne.visibility = View.GONE
        return
    }
    (fragment.binding as VideoFeedBindingBase).sideContainerOne.visibility = View.VISIBLE
    val lottieView = (fragment.binding as VideoFeedBindingBase).loadingAnimation
    lottieView.setAnimation("daily_gift_banner_icon.json")
    lottieView.setRepeatCount(1000)
    lottieView.playAnimation()
    val container = (fragment.binding as VideoFeedBindingBase).sideContainerOne
    container?.setOnTouchListener(DraggableTouchListener(fragment, 0))
    val campaignData = fragment.channelViewModel.campaignMain.value
    // The sheet opens only when auto-open is enabled in the Android config, the main campaign asks
    // for the daily gift and it has not been shown yet. Setting autoDailyGiftShown afterwards
    // stops later emissions from reopening it.
    if (fragment.channelViewModel.androidConfig?.autoOpenCampaign == true &&
        campaignData?.showAutoDailyGift() == true &&
        !fragment.channelViewModel.autoDailyGiftShown
    ) {
        fragment.showCampaignSheet()
        fragment.channelViewModel.autoDailyGiftShown = true
    }
}
