/*
 * Momo add-method form that fills the activity-shared PaymentViewModel, imported as
 * MethodViewModel, from the given billing detail. It leaves cancel and submit to its creator
 * through two callback properties.
 */
package com.drasavio.android.ui.account.mywallet

import com.drasavio.android.R
import com.drasavio.android.model.MethodBillingDetailModel
import app.ui.binding.PasswordFormBinding as FragmentMomoAddMethodBinding
import app.billing.task.PaymentViewModel as MethodViewModel
import mh.BaseMethodFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddMomoMethodFragment(
    val methodId: String,
    val billingDetail: MethodBillingDetailModel? = null,
    val payoutConfigId: String = "",
) :
    BaseMethodFragment<FragmentMomoAddMethodBinding, MethodViewModel>() {
    /**
     * sharedViewModel scopes this to the activity, so the filled details are visible to the
     * activity and its other fragments.
     */
    private val viewModelLazy = sharedViewModel<MethodViewModel>()

    override fun getLayoutId() = R.layout.fragment_momo_add_method
    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun getViewModel(): MethodViewModel {
        return viewModelLazy.value
    }

    override fun setupClickListeners() {
        getViewModel().fillMethodDetails(methodId, billingDetail)
        binding.appBar.btnLeft.setOnClickListener { onCancelCallback?.invoke() }
        binding.submitButton.setOnClickListener {
            onSubmitCallback?.invoke(methodId, payoutConfigId)
        }
    }

    /**
     * Both callbacks are set by whoever creates the fragment, and while they are null the matching
     * button does nothing.
     */
    var onCancelCallback: (() -> Unit)? = null
    var onSubmitCallback: ((String, String) -> Unit)? = null

    companion object {
    }
}
