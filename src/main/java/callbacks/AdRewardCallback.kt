package callbacks

import app.base.createViewModelScope
import app.luckywheel.BalanceFragment
import app.luckywheel.LuckyWheelResultFunction
import app.luckywheel.WatchAdsRewardFunction
import app.luckywheel.watchAds
import app.media.RewardedAdListener
import com.drasavio.android.model.LuckyWheelTask
import kotlin.jvm.internal.Ref

/**
 * Called with (ad unit id, ad network) once the lucky wheel's rewarded ad is loaded (kind 4, the
 * "watch_ads" task): the watch is registered for that ad network, then the ad is shown; when it is
 * closed, WatchAdsRewardFunction claims the reward if the user earned it. A failure to show goes
 * to the same handler as a failure to load.
 */
class AdRewardCallback(
    val kind: Int,
    val fragment: Any?,
    val task: Any?,
) : (String, String) -> Unit {
    override fun invoke(adUnitId: String, adNetwork: String) {
        val f = fragment as BalanceFragment
        val vm = f.viewModel
        vm.launchInBackground(vm.createViewModelScope(), null) {
            vm.watchAds(adNetwork) { model ->
                val holder = f.disposable
                val ad = holder?.ad
                val activity = f.activity
                if (model != null && holder != null && ad != null && activity != null) {
                    val rewarded = Ref.BooleanRef()
                    holder.onDismiss = WatchAdsRewardFunction(rewarded, model, adNetwork, f, task as LuckyWheelTask)
                    holder.onShowFailure = LuckyWheelResultFunction(f, 3)
                    ad.setFullScreenContentCallback(RewardedAdListener(holder))
                    activity.runOnUiThread { ad.show(activity) { rewarded.element = true } }
                }
            }
        }
    }
}
