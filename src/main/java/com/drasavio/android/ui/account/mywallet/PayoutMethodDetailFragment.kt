/*
 * Shows one payout method's details, taken from the navigation arguments, through data binding.
 * The toolbar's left icon and the delete text both use PayoutMethodClickListener on this fragment,
 * and only the flag tells them apart: DEFAULT_FLAG (0) for the icon, 1 for delete.
 */
package com.drasavio.android.ui.account.mywallet

import androidx.navigation.fragment.navArgs

import base.BaseFragment

import com.drasavio.android.R

import databinding.FragmentPayoutMethodDetailBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import wallet.PayoutMethodClickListener
import wallet.PayoutMethodDetailFragmentArgs
import wallet.PayoutMethodViewModel

class PayoutMethodDetailFragment :
    BaseFragment<FragmentPayoutMethodDetailBinding, PayoutMethodViewModel>() {

    override val viewModel by sharedViewModel<PayoutMethodViewModel>()

    override val layoutId: Int
        get() = R.layout.fragment_payout_method_detail

    private val navArgs by navArgs<PayoutMethodDetailFragmentArgs>()

    override fun onViewReady() {
        binding.payoutMethodDetail = navArgs.methodDetailArgs
        // DEFAULT_FLAG resolves to this class's own companion constant, 0.
        binding.toolbar.imgIconLeft.setOnClickListener(PayoutMethodClickListener(this, DEFAULT_FLAG))
        binding.txtDeleteMethod.setOnClickListener(
            PayoutMethodClickListener(
                this,
                1
            )
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
