/*
 * Handles the wheel screen's one-argument callbacks, with caseId choosing the branch. The branches
 * move the Rive wheel to the won tier, start a captcha and react to its outcome, or handle action
 * results by refreshing data, posting a message to the UI thread or resetting the fragment's
 * disposable. Case 1 passes a case-2 instance as its captcha callback, so those two run as a pair.
 */
package app.luckywheel

import androidx.lifecycle.coroutineScope
import app.captcha.CaptchaBase
import app.captcha.CaptchaError
import app.captcha.CaptchaManager2
import app.captcha.CaptchaSuccess
import app.thread.UiThread
import app.ui.binding.HomeScreenBinding3
import com.drasavio.android.model.LuckyWheelSpin

class LuckyWheelResultFunction(val fragment: BalanceFragment, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val f = fragment
        when (caseId) {
            0 -> {
                val spinResult = arg as LuckyWheelSpin?
                val binding = f.binding as HomeScreenBinding3
                // A null spin changes nothing, although the binding cast above has already run.
                if (spinResult == null) return
                val items = f.viewModel.tiersState.value
                // The gift_item input is the won tier's position in tiersState. With tier ids 7, 9
                // and 12 and a win of 9, it is set to 1.0, while a missing list or unknown id
                // leaves the wheel as is.
                val index = items?.indexOfFirst { it.id == spinResult.rewardTierId }
                if (index != null && index != -1) {
                    binding.riveView.setNumberState("state_machine", "gift_item", index.toFloat())
                }
            }
            1 -> {
                val action = arg as String
                (f.lazyInit.value as CaptchaManager2).startCaptcha(f.requireActivity(), f.viewLifecycleOwner.lifecycle.coroutineScope, action, LuckyWheelResultFunction(f, 2))
            }
            2 -> {
                val captchaResult = arg as CaptchaBase?
                val mDefaultFirst = captchaResult is CaptchaSuccess
                if (mDefaultFirst) {
                    f.checkPendingRequest()
                } else {
                    val mCloseOnLaunch = captchaResult is CaptchaError
                    if (mCloseOnLaunch) {
                        f.checkPendingRequest()
                    }
                }
            }
            3 -> {
                val deepLink = arg as String
                // The refresh is requested before the message is posted, and an exception from
                // posting is ignored.
                f.viewModel.refreshData()
                try {
                    UiThread.post(ShowMessageAction(f, deepLink, 0))
                } catch (e: Exception) {
                }
            }
            4 -> {
                val msg = arg as String
                val disposable = f.disposable
                // Resets the disposable and refreshes the data; the message string itself goes
                // unused.
                disposable?.reset()
                f.viewModel.refreshData()
            }
            5 -> {
                val deepLink = arg as String
                try {
                    // Posts the message with case 1, then resets the disposable whether or not
                    // posting threw.
                    UiThread.post(ShowMessageAction(f, deepLink, 1))
                } catch (e: Exception) {
                }
                val disposable = f.disposable
                disposable?.reset()
            }
            else -> {
                val msg = arg as String
                val disposable = f.disposable
                disposable?.reset()
            }
        }
    }
}
