/*
 * Runs one of three fragment flows when invoked, chosen by kind: kind 0 shows a confirmation
 * dialog from a game fragment, kind 1 applies a chosen payout method and then either asks for a
 * passcode or submits the payout, and any other kind shows a loading dialog and starts an upload
 * from a mini-app fragment. The untyped source, data and extra values are cast differently in each
 * branch, so a caller must pass the types that branch expects or a ClassCastException is thrown.
 * The secondary constructor builds the upload case.
 */
package app.action

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.account.tfa.PasscodeEntryFragment
import app.billing.task.PayoutMethodDialog
import app.chat2.ResultHandler
import app.prefs.SharedPrefsStore
import app.wallet.PayoutAmountFragment
import app.wallet.PayoutSubmitAction
import app.wallet.ScreenActions
import app.action.BuyItemResultCallback as BaseItemBinding
import app.action.MiniGameFragment as GameSdkFragment
import app.action.StargazerPriceCallback as BuilderAppender
import app.dialog.showDialog
import com.drasavio.android.model.MiniAppDownloadFileModel
import com.drasavio.android.model.PayoutOptionModel
import com.drasavio.android.model.QuotePayoutModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import miniapp.DownloadResultHandler
import miniapp.MiniAppFragment
import org.json.JSONObject

// Deferred UI action; [kind] selects which fragment flow runs and how the other values are read.
internal class DispatchAction(
    private val fragment: Fragment,
    private val source: Any?,
    private val data: Any?,
    private val extra: Any?,
    private val kind: Int
) : () -> Unit {
    public override fun invoke() {
        when (kind) {
            0 -> {
                val gameFragment = fragment as GameSdkFragment
                // The title is "game_" followed by the game title, or just "game_" when gameInfo
                // or its title is null.
                val concat = "game_" + gameFragment.gameInfo?.title.orEmpty()
                val params = extra as Map<*, *>
                val url = source as String
                val json = data as JSONObject
                val js = BuilderAppender(0, url, gameFragment, json, params)
                val bindView = BaseItemBinding(gameFragment, json, 0)
                gameFragment.showDialog(
                    str = concat,
                    str2 = "",
                    onAgree = js,
                    bindView = bindView
                )
            }
            1 -> {
                val methodDialog = source as PayoutMethodDialog
                val payoutFragment = fragment as PayoutAmountFragment
                payoutFragment.selectedMethod = methodDialog.method
                val ref = data as Ref.DoubleRef
                // The amount comes from the DoubleRef through Double.toString, so 12.5 gives
                // "12.5" and 10.0 gives "10.0", not "10".
                payoutFragment.selectedMethodId = ref.element.toString()
                // The quote may be null; in the direct-submit path its id then falls back to "".
                val quote = extra as QuotePayoutModel?
                if (SharedPrefsStore.instance.isTwoFaEnabled()) {
                    val passcodeEntryFragment = PasscodeEntryFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("KEY_FROM_OTHER_SOURCE", true)
                    // Arguments are set before show so that the fragment can read the flag when it
                    // is created.
                    passcodeEntryFragment.arguments = bundle
                    // ResultHandler kind 3 is given the payout fragment and quote, and is cast
                    // unchecked to a String callback.
                    passcodeEntryFragment.onEmailEntered = ResultHandler(3, payoutFragment, quote) as (String) -> Unit
                    passcodeEntryFragment.show(payoutFragment.childFragmentManager)
                } else {
                    val viewModel = payoutFragment.viewModel
                    val d = ref.element.toString()
                    // The id comes from the view model's current selection; "saving" is used when
                    // nothing is selected.
                    val id = (payoutFragment.viewModel.selectedMethod.value as PayoutOptionModel?)?.id ?: "saving"
                    val id2 = quote?.id ?: ""
                    val js2 = PayoutSubmitAction(payoutFragment, 0)
                    val mo6 = ScreenActions(payoutFragment, 5)
                    // The arguments are the method, the amount string, null, the method id, the
                    // quote id and then two callbacks.
                    viewModel.submitPayout(methodDialog.method, d, null, id, id2, js2, mo6)
                }
            }
            else -> {
                val miniAppFragment = fragment as MiniAppFragment
                // The timeout is 90000 ms, that is 90 seconds; no dialog is shown when sessionHost
                // is null.
                miniAppFragment.sessionHost?.showLoadingDialogWithTimeout(90000L)
                val type = (extra as MiniAppDownloadFileModel).type
                // Each callback builds a new DownloadResultHandler, kind 3 for the first and kind
                // 4 for the second, on every call.
                miniAppFragment.popupMenu.upload(
                    data as CoroutineScope,
                    source as String,
                    type,
                    true,
                    { DownloadResultHandler(miniAppFragment, 3).invoke(it) },
                    { DownloadResultHandler(miniAppFragment, 4).invoke(it) }
                )
            }
        }
    }

    /**
     * Maps url to source, scope to data and file to extra, and uses kind 2, so invoke takes the
     * upload branch.
     */
    constructor(fragment: MiniAppFragment, scope: CoroutineScope, url: String, file: MiniAppDownloadFileModel) :
        this(fragment, url, scope, file, 2)
}
