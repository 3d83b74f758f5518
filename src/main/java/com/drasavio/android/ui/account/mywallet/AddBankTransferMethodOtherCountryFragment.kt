/*
 * Form for adding a bank transfer method for another country, all wired in setupClickListeners.
 * The back icon pops through the activity's back dispatcher. Submit sends methodId and
 * payoutConfigId to the fragment-scoped MethodViewModel. Next advances the BillingViewModel shared
 * across the activity.
 */
package com.drasavio.android.ui.account.mywallet

import com.drasavio.android.R
import com.drasavio.android.model.MethodBillingDetailModel
import app.ui.binding.EditFormBinding7 as FragmentBankTransferAddMethodBinding
import mg.BillingViewModel
import mg.MethodViewModel
import mh.BaseMethodFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Add bank transfer method fragment for other country
 */
class AddBankTransferMethodOtherCountryFragment(
    val methodId: String,
    val billingDetail: MethodBillingDetailModel? = null,
    val payoutConfigId: String = ""
) : BaseMethodFragment<FragmentBankTransferAddMethodBinding, MethodViewModel>() {

    override fun getLayoutId() = R.layout.fragment_bank_transfer_add_method_other_country

    private val viewModelLazy = viewModel<MethodViewModel>()
    /**
     * sharedViewModel scopes this to the activity, so next() acts on state that other fragments of
     * the same activity also see.
     */
    private val billingViewModel by sharedViewModel<BillingViewModel>()

    override fun getViewModel() = viewModelLazy.value
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupClickListeners() {
        // Seeds the view model with the method and the optional billing detail before any button
        // can fire.
        getViewModel().initialize(methodId, billingDetail)
        binding.backIcon.imgIconLeft.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.submit.setOnClickListener {
            getViewModel().submit(methodId, payoutConfigId)
        }
        binding.next.setOnClickListener {
            billingViewModel.next()
        }
    }
}
