/*
 * Bottom sheet that lists the available payout methods at full height. `initView` passes the
 * current method id to the view model and builds the list. It then starts collecting the
 * `availableMethods` flow into the adapter, and only after that requests the list. The toolbar
 * close button and the action button both dismiss the sheet.
 */
package com.drasavio.android.ui.account.mywallet.revise

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.collectFlow
import bottomsheet.BaseBottomSheetFragment
import com.drasavio.android.R
import com.drasavio.android.model.AvailableMethodModel
import databinding.FragmentSelectPayoutMethodBinding
import extensions.ToolbarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import payout.PayoutMethodAdapter
import payout.SelectPayoutMethodViewModel

class SelectPayoutMethodFragment(private val currentMethodId: String) :
    BaseBottomSheetFragment<FragmentSelectPayoutMethodBinding, SelectPayoutMethodViewModel>() {
    /**
     * Assigned in `setupRecyclerView`, which must run before `observeMethodList` because the
     * collector writes into this adapter.
     */
    private lateinit var mAdapter: PayoutMethodAdapter
    var onMethodSelected: ((AvailableMethodModel) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_select_payout_method

    override fun isFullHeight(): Boolean = true

    private val viewModelLazy: SelectPayoutMethodViewModel by viewModel()
    override fun getViewModel(): SelectPayoutMethodViewModel = viewModelLazy

    override fun initView() {
        // The current id is handed over before the method list is requested.
        getViewModel().setCurrentId(currentMethodId)
        setupRecyclerView()
        observeMethodList()
        getViewModel().requestMethodList()
    }

    private fun setupRecyclerView() {
        mAdapter = PayoutMethodAdapter(
            onItemClick = { _, _ -> }
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = mAdapter
        }

        ToolbarUtils.setOnCloseClick(binding.toolbar) {
            dismiss()
        }

        // The binding exposes `actionButton` as nullable, so no listener is set when the layout
        // lacks that view.
        binding.actionButton?.setOnClickListener {
            dismiss()
        }
    }

    private fun observeMethodList() {
        collectFlow(this, getViewModel().availableMethods) { data ->
            mAdapter.updateMethodList(data)
        }
    }

    companion object Companion
}
