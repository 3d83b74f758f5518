/*
 * Runs after an ad ends. If the rewarded flag is set, it claims the reward in the background
 * through WatchAdsRewardContinuation; otherwise it only resets the fragment's disposable.
 */
package app.luckywheel

import com.drasavio.android.model.AdsPayloadModel
import com.drasavio.android.model.LuckyWheelTask
import com.drasavio.android.model.WatchAdsModel
import app.common.WatchAdsRewardFunctionTask
import app.base.createViewModelScope
import app.base.BaseViewModel.Companion.launchInBackground
import app.prefs.SharedPrefsStore
import kotlin.jvm.internal.Ref

class WatchAdsRewardFunction(val rewarded: Ref.BooleanRef, val watchAdsModel: WatchAdsModel, val adPlacement: String, val fragment: BalanceFragment, val task: LuckyWheelTask) : () -> Unit {
    override fun invoke() {
        val f = fragment
        // rewarded is a Ref, so the value read is whatever was set before this runs, not its value
        // at construction.
        if (rewarded.element) {
            val interactionId = watchAdsModel.interactionId
            // The payload pairs the ad placement with the stored user uid as a string.
            val adsPayloadModel = AdsPayloadModel(adPlacement, SharedPrefsStore.instance.getUserUid().toString())
            val subVM = f.viewModel
            val scope = subVM.createViewModelScope()
            // Launched in a new scope from createViewModelScope, passing the continuation a
            // case-14 task callback and LuckyWheelResultFunction case 6, which resets the
            // disposable.
            launchInBackground(subVM, scope, null, WatchAdsRewardContinuation(interactionId, adsPayloadModel, subVM, WatchAdsRewardFunctionTask(14, f, task), LuckyWheelResultFunction(f, 6), null))
        } else {
            f.disposable?.reset()
        }
    }
}
