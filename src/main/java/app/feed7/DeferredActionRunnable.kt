/*
 * Runs one deferred UI step on the home fragment, chosen by the integer action code. Code 0 and
 * any unrecognized code scroll the video list to the top and start a delayed refresh in the view
 * model. Code 1 shows a one-time explanation dialog, or opens the purchase sheet with the current
 * balance.
 */
package app.feed7

import app.base.BaseViewModel
import app.callback.DialogFactory
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.lifecycle.ViewModelUtils

class DeferredActionRunnable(
    private val controller: ViewerHomeFragment,
    private val action: Int,
) : Runnable {
    override fun run() {
        val fragment = controller
        // Every code other than 1 scrolls and refreshes, so only 1 behaves differently.
        when (action) {
            0 -> {
                val sl = 0
                fragment.binding.videoList?.scrollToPosition(sl)
                val vm = fragment.viewModel
                vm.launchInLifecycleScope(vm) { DelayRefreshCoroutine(vm) }
            }
            1 -> {
                // The explanation dialog is shown only once; after that the balance prompt opens directly.
                val storeKt = SharedPrefsStore
                // Defaults to false, so the first run takes the dialog branch; once the flag is
                // stored, later runs open the purchase sheet.
                val seenKt = storeKt.getValue("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", false)
                if (!seenKt) {
                    val shelfKt = DialogFactory.create()
                    shelfKt.onCloseAction = ActionLambda(2, shelfKt, fragment)
                    shelfKt.showDialog(fragment.childFragmentManager)
                    // A failed write is only logged, so the dialog may appear again next time.
                    try {
                        val editor = storeKt.preferences.edit()
                        editor.putBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true)
                        editor.apply()
                    } catch (e: Exception) {
                        AppLogger.error("SharedPrefsHelper", "put", e)
                        e.printStackTrace()
                    }
                } else {
                    val balKt = fragment.viewModel.balanceStateFlow.value
                    val fragmentKt = fragment
                    ViewModelUtils.openPurchaseSheet(
                        fragmentKt,
                        "post_list",
                        balKt.formatMoney(),
                        callback = PurchaseCallback(fragmentKt, 1),
                    )
                }
            }
            else -> {
                val b = fragment.binding
                b.videoList?.scrollToPosition(0)
                val vm = fragment.viewModel
                vm.launchInLifecycleScope(vm) { DelayRefreshCoroutine(vm) }
            }
        }
    }
}
