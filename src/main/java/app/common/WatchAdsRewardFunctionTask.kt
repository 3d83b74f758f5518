package app.common

import app.luckywheel.BalanceFragment

/**
 * Runs once the server has verified a watched ad. Kind 14: the lucky wheel dialog [fragment] drops
 * its pending ad and reloads the wheel, so the spins, the ads row's count and its cooldown show
 * the reward; [task] is the watched ads task.
 */
class WatchAdsRewardFunctionTask(@JvmField val kind: Int, @JvmField val fragment: Any?, @JvmField val task: Any?) :
    () -> Unit {
    override fun invoke() {
        val f = fragment as BalanceFragment
        f.disposable?.reset()
        f.viewModel.loadNextPage()
    }
}
