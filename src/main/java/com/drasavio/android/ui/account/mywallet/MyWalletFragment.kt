/*
 * Sets up the wallet screen on the activity-shared PayoutMethodViewModel, loading wallet settings
 * with the refresh flag from the navigation arguments and then the wallets. It wires the toolbar
 * back action and the add-method text to handlers created with codes 2 and 6.
 */
package com.drasavio.android.ui.account.mywallet

import androidx.navigation.fragment.navArgs

import app.base.BaseFragment

import com.drasavio.android.R

import dg.FragmentClickListener

import databinding.FragmentMyWalletBinding

import handlers.ToolbarBackHandler

import gg.ToolbarBackListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import utils.ToolbarUtils

import wallet.MyWalletFragmentArgs
import app.billing.task.PayoutMethodViewModel

class MyWalletFragment : BaseFragment<FragmentMyWalletBinding, PayoutMethodViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel by sharedViewModel<PayoutMethodViewModel>()
    override fun getViewModel(): PayoutMethodViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_my_wallet

    private val navArgs by navArgs<MyWalletFragmentArgs>()

    override fun onViewInitialized() {
        viewModel.loadWalletSettings(navArgs.isRefresh)
        viewModel.loadWallets()
        // The as? cast gives null when the parent is not a ToolbarBackListener, so the handler is
        // built with null instead of throwing.
        ToolbarUtils.setBackAction(binding.toolbar, ToolbarBackHandler(this, parentFragmentSkipNavHost as? ToolbarBackListener, 2))

        binding.txtAddNewMethod.setOnClickListener(FragmentClickListener(this, 6))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
