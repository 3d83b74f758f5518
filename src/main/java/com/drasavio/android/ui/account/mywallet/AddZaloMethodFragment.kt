/*
 * Collects a payout method's details by seeding the activity-shared AddMethodViewModel with the
 * method id and any existing billing detail; the back icon fires onDismiss, and submit passes
 * methodId and payoutConfigId to onSubmit, each before closing the screen.
 */
package com.drasavio.android.ui.account.mywallet

import com.drasavio.android.R
import com.drasavio.android.model.MethodBillingDetailModel
import gf.FragmentZaloAddMethodBinding
import mg.AddMethodViewModel
import mh.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddZaloMethodFragment(
    private val methodId: String,
    private val billingDetail: MethodBillingDetailModel? = null,
    val payoutConfigId: String? = "",
) : BaseFragment<FragmentZaloAddMethodBinding, AddMethodViewModel>() {

    var onDismiss: (() -> Unit)? = null
    var onSubmit: ((models: String, payoutConfigId: String?) -> Unit)? = null

    override val viewModel: AddMethodViewModel by sharedViewModel()


    override fun getLayoutId(): Int = R.layout.fragment_zalo_add_method

    override fun hasBackButton(): Boolean = true

    override fun setupViews() {
        // The shared instance comes from Koin's sharedViewModel, so other fragments in the
        // activity see this method too.
        viewModel.setMethod(methodId, billingDetail)

        binding.toolbar.getImgIconLeft().setOnClickListener {
            onDismiss?.invoke()
            dismiss()
        }

        // onSubmit runs before dismiss, while the fragment is still attached; when unset, the tap
        // only closes the screen.
        binding.btnSubmit.setOnClickListener {
            onSubmit?.invoke(methodId, payoutConfigId)
            dismiss()
        }
    }

    companion object {

    }

}
