package app.action

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.account.tfa.PasscodeEntryFragment
import app.chat2.ResultHandler
import app.payout.PayoutOptionItemMethodDialog
import app.prefs.SharedPrefsStore
import app.wallet.PayoutAmountFragment
import app.wallet.PayoutSubmitAction
import app.wallet.ScreenActions
import com.drasavio.android.model.PayoutOptionModel
import com.drasavio.android.model.QuotePayoutModel
import kotlin.jvm.internal.Ref

/**
 * The kind of [DispatchAction] that no code of the app constructs, moved out of it word for word:
 * the payout method pick (PayoutOptionItemMethodDialog exists nowhere, and the payout view
 * model's submitPayout takes other arguments), so this file stays out of the build.
 */
internal class DispatchActionLibraryKinds(
    private val fragment: Fragment,
    private val source: Any?,
    private val data: Any?,
    private val extra: Any?,
    private val kind: Int
) : () -> Unit {
    public override fun invoke() {
        when (kind) {
            1 -> {
                val methodDialog = source as PayoutOptionItemMethodDialog
                val payoutFragment = fragment as PayoutAmountFragment
                payoutFragment.selectedMethod = methodDialog.method
                val ref = data as Ref.DoubleRef
                // The selected method id is the amount held in the DoubleRef, rendered with
                // toString, e.g. 50.0 gives "50.0".
                payoutFragment.selectedMethodId = ref.element.toString()
                val quote = extra as QuotePayoutModel?
                if (SharedPrefsStore.instance.isTwoFaEnabled()) {
                    val passcodeEntryFragment = PasscodeEntryFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("KEY_FROM_OTHER_SOURCE", true)
                    passcodeEntryFragment.arguments = bundle
                    passcodeEntryFragment.onEmailEntered = ResultHandler(3, payoutFragment, quote)
                    passcodeEntryFragment.show(payoutFragment.childFragmentManager)
                } else {
                    val viewModel = payoutFragment.viewModel
                    val d = ref.element.toString()
                    // With no selected payout option, the channel id falls back to "saving"; a
                    // null quote gives an empty quoteId.
                    val id = (payoutFragment.viewModel.selectedMethod.data.value as PayoutOptionModel?)?.id ?: "saving"
                    val id2 = quote?.id ?: ""
                    val js2 = PayoutSubmitAction(payoutFragment, 0)
                    val mo6 = ScreenActions(payoutFragment, 5)
                    viewModel.submitPayout(
                        paymentMethod = methodDialog.method,
                        amount = d,
                        numberOfSavingMoneyPackage = null,
                        payoutChannelId = id,
                        quoteId = id2,
                        payout = js2,
                        actions = mo6
                    )
                }
            }
        }
    }
}
