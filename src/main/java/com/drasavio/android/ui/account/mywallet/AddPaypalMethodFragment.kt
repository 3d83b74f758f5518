/*
 * Collects a payout method's details by seeding the activity-shared AddMethodViewModel with the
 * method id and any existing billing detail, then hands either a back tap or a submit to the
 * caller's callbacks before closing itself.
 */
package com.drasavio.android.ui.account.mywallet

import com.drasavio.android.R
import com.drasavio.android.model.MethodBillingDetailModel
import gf.FragmentPaypalAddMethodBinding
import mg.AddMethodViewModel
import mh.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddPaypalMethodFragment(
    private val methodId: String,
    private val billingDetail: MethodBillingDetailModel? = null,
    val payoutConfigId: String? = "",
) : BaseFragment<FragmentPaypalAddMethodBinding, AddMethodViewModel>() {

    var onDismiss: (() -> Unit)? = null
    /**
     * Called with the constructor's methodId and payoutConfigId, the latter an empty string unless
     * the caller passes one.
     */
    var onSubmit: ((models: String, payoutConfigId: String?) -> Unit)? = null

    override val viewModel: AddMethodViewModel by sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_paypal_add_method

    override fun hasBackButton(): Boolean = true

    override fun setupViews() {
        // Koin's sharedViewModel gives every fragment in the activity the same instance, so this
        // call sets the method for them all.
        viewModel.setMethod(methodId, billingDetail)

        binding.toolbar.getImgIconLeft().setOnClickListener {
            onDismiss?.invoke()
            dismiss()
        }

        binding.btnSubmit.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached; with no
            // callback set, the screen just closes.
            onSubmit?.invoke(methodId, payoutConfigId)
            dismiss()
        }
    }

    companion object {

    }
}
