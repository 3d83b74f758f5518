/*
 * Payoneer add-method form laid out like the Momo one. It fills the activity-shared
 * PaymentViewModel from the billing detail and hands cancel and save out through callbacks instead
 * of submitting itself.
 */
package com.drasavio.android.ui.account.mywallet

import com.drasavio.android.R
import com.drasavio.android.model.MethodBillingDetailModel
import app.ui.binding.EditFormBinding10 as FragmentPayoneerAddMethodBinding
import app.billing.task.PaymentViewModel as MethodViewModel
import mh.BaseMethodFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddPayoneerMethodFragment(
    val methodId: String,
    val billingDetail: MethodBillingDetailModel? = null,
    val payoutConfigId: String = "",
) :
    BaseMethodFragment<FragmentPayoneerAddMethodBinding, MethodViewModel>() {
    private val viewModelLazy = sharedViewModel<MethodViewModel>()

    override fun getLayoutId() = R.layout.fragment_payoneer_add_method
    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun getViewModel(): MethodViewModel {
        return viewModelLazy.value
    }

    override fun setupClickListeners() {
        // Because the view model is activity-scoped, this fill acts on the same instance that
        // other payout fragments in the activity use.
        getViewModel().fillMethodDetails(methodId, billingDetail)

        binding.appBar.btnLeft.setOnClickListener { onCancelCallback?.invoke() }
        binding.saveButton.setOnClickListener {
            onSubmitCallback?.invoke(methodId, payoutConfigId)
        }
    }

    /**
     * Save invokes onSubmitCallback with methodId and payoutConfigId, and with no callback
     * assigned both buttons are no-ops.
     */
    var onCancelCallback: (() -> Unit)? = null
    var onSubmitCallback: ((String, String) -> Unit)? = null

    companion object {
    }
}
