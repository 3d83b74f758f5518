/*
 * On each campaign emission, opens the lucky wheel dialog at most once per view model. This
 * happens only when auto-open is enabled and the wheel campaign asks for it.
 */
package app.feed7

import app.luckywheel.BalanceFragment as LuckyWheelDialogFragment
import com.drasavio.android.model.CampaignMainModel

internal suspend fun LuckyWheelCollector(fragment: ViewerHomeFragment, campaign: CampaignMainModel?) {
    // A null campaign skips every check. Otherwise the wheel config is read from
    // luckyWheelCampaign, not from this value.
    if (campaign == null) {
        return
    }
    val wheelConfig = fragment.channelViewModel.luckyWheelCampaign.value
    if (fragment.channelViewModel.androidConfig?.autoOpenCampaign == true &&
        wheelConfig?.showAutoLuckyWheel() == true &&
        !fragment.channelViewModel.autoLuckyWheelShown
    ) {
        LuckyWheelDialogFragment.newInstance(true).show(
            fragment.childFragmentManager,
            "LuckyWheelDialogFragment"
        )
        fragment.channelViewModel.autoLuckyWheelShown = true
    }
}
