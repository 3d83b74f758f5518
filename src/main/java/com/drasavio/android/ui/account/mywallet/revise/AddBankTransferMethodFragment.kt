/*
 * Bottom sheet form for a bank-transfer payout method. It pairs its own
 * BankTransferMethodViewModel, which holds the form, with an activity-scoped PayoutSetupViewModel
 * that supplies the bank list. setupViews first asks the form view model to load billing details
 * for methodId. It then shows either a bank picker or a free-text bank field, depending on whether
 * that list is empty, and routes the back icon, bank picker and add button through
 * BankTransferClickListener. The caller may assign onSuccess and onBankSelected; both stay null
 * unless set.
 */
package com.drasavio.android.ui.account.mywallet.revise

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import com.drasavio.android.R
import com.drasavio.android.model.MethodBillingDetailModel
import gf.FragmentBankTransferAddMethodBinding
import mg.BankTransferClickListener
import mg.BankTransferMethodViewModel
import mg.PayoutSetupViewModel
import mh.BaseBottomSheetFragment

class AddBankTransferMethodFragment(
    val methodId: String,
    val billingDetailModel: MethodBillingDetailModel? = null,
    val payoutConfigId: String = ""
) :
    BaseBottomSheetFragment<FragmentBankTransferAddMethodBinding, BankTransferMethodViewModel>() {

    var onSuccess: (() -> Unit)? = null
    var onBankSelected: ((bankName: String, swiftCode: String) -> Unit)? = null

    /**
     * Scoped to this sheet, so form state is created with it and cleared when the sheet is
     * destroyed, unlike payoutViewModel, which outlives it in the activity.
     */
    override val viewModel: BankTransferMethodViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            getViewModelFactory(
                this,
                BankTransferMethodViewModel::class,
                null,
                null,
                getKoinScope()
            )
        }
    )

    // Shared with the host activity
    val payoutViewModel: PayoutSetupViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = {
            getViewModelFactory(
                requireActivity(),
                PayoutSetupViewModel::class,
                null,
                null,
                getKoinScope()
            )
        }
    )

    override fun getLayoutId() = R.layout.fragment_bank_transfer_add_method

    override fun hasToolbar(): Boolean = true

    override fun setupViews() {
        // Runs before any view is configured; billingDetailModel defaults to null when the caller
        // has no existing details to pass.
        viewModel.loadBillingDetail(methodId, billingDetailModel)
        binding.let { bd  ->
            // Pick from the bank list when there is one, otherwise type the bank name
            bd.tvBankName.isVisible = payoutViewModel.banks.value.isNotEmpty()
            // banks.value is read only once, during setup, so the two fields keep this state even
            // if the list changes later; because both lines test the same value, exactly one field
            // is visible.
            bd.editBankName.isVisible = payoutViewModel.banks.value.isEmpty()

            // One listener type serves all three views, and its second argument selects which
            // action runs.
            bd.toolbar.imgIconLeft.setOnClickListener(BankTransferClickListener(this, 0))
            bd.tvBankName.setOnClickListener(BankTransferClickListener(this, 1))
            bd.btnAdd.setOnClickListener(BankTransferClickListener(this, 2))
        }
    }

    companion object
}
