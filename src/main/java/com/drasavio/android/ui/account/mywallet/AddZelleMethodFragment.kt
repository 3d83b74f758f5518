/*
 * Collects a payout method's details by seeding the activity-shared AddMethodViewModel with the
 * method id and any existing billing detail, then passes methodId and payoutConfigId to onSubmit
 * and closes on submit.
 */
package com.drasavio.android.ui.account.mywallet

import com.drasavio.android.R
import com.drasavio.android.model.MethodBillingDetailModel
import gf.FragmentZelleAddMethodBinding
import mg.AddMethodViewModel
import mh.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddZelleMethodFragment(
    val methodId: String,
    private val billingDetail: MethodBillingDetailModel? = null,
    val payoutConfigId: String? = "",
) : BaseFragment<FragmentZelleAddMethodBinding, AddMethodViewModel>() {

    var onDismiss: (() -> Unit)? = null
    var onSubmit: ((models: String, payoutConfigId: String?) -> Unit)? = null

    override val viewModel: AddMethodViewModel by sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_zelle_add_method

    override fun hasBackButton(): Boolean = true

    override fun setupViews() {
        // Sets the method on the activity-shared instance, so other fragments reading
        // AddMethodViewModel see it.
        viewModel.setMethod(methodId, billingDetail)

        // onSubmit runs before dismiss; with no callback set, the tap only closes the screen.
        binding.btnSubmit.setOnClickListener {
            onSubmit?.invoke(methodId, payoutConfigId)
            dismiss()
        }
    }

    companion object {

    }
}
