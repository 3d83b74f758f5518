package com.ixrevan.sns.internal.features.presentation.questionnaire

import android.view.View
import app.base.launchInLifecycleScope
import app.payment.ui.SwitchLambda
import app.wallet.TransactionDetailFragment2
import app.wallet.filterWalletAppMenu

/**
 * One click listener shared by several screens; kind picks the branch and target is cast to the
 * type that branch expects.
 */
class SharedClickListener(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The bonus row of a transaction: the "walletapp" mini app opens with the bonus's
            // transaction id (SwitchLambda kind 9).
            19 -> {
                val fragment = target as TransactionDetailFragment2
                val viewModel = fragment.getViewModel()
                viewModel.launchInLifecycleScope {
                    viewModel.filterWalletAppMenu { SwitchLambda(fragment, 9).invoke(it) }
                }
            }

            else -> Unit
        }
    }
}
