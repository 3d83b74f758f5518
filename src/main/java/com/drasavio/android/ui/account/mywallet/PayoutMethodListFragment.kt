/*
 * Lists payout methods from the activity-scoped view model and turns a tap into a
 * SelectMethodEvent posted to that view model, not a direct call. Setup wires the list, attaches
 * the observer, requests loadMethodList, then hooks the add button. Each emission replaces the
 * adapter contents and redraws every row.
 */
package com.drasavio.android.ui.account.mywallet

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.R
import dg.FragmentClickListener
import gf.FragmentPayoutMethodListBinding
import gg.ToolbarBackListener
import hg.RecyclerTouchListener
import lg.PayoutMethodListAdapter
import app.billing.task.PayoutMethodViewModel
import lg.SelectMethodEvent
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.base.BaseFragment
import app.lifecycle.observe

class PayoutMethodListFragment : BaseFragment<FragmentPayoutMethodListBinding, PayoutMethodViewModel>() {

    companion object {
        const val ZERO = 0
    }

    private val payoutViewModel: PayoutMethodViewModel by activityViewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_payout_method_list
    }

    override fun getViewModel(): PayoutMethodViewModel = payoutViewModel

    override fun setupViews() {
        // Null when the parent is not a ToolbarBackListener, and that null is passed on to the
        // touch listener.
        val backListener = (parentFragmentSkipNavHost as? ToolbarBackListener)
        val adapter = PayoutMethodListAdapter() { _, item ->
            payoutViewModel.postEvent(SelectMethodEvent(item))
        }

        binding.recyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
            setOnTouchListener(RecyclerTouchListener(backListener, 6))
        }

        observe(payoutViewModel.payoutMethods) {
            // There is no diff here: clear, addAll and notifyDataSetChanged rebind every row, so
            // rows get no per-item animation.
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }

        payoutViewModel.loadMethodList()

        // Unlike recyclerView, addButton is used without a safe call, so this binding must contain
        // it.
        binding.addButton.setOnClickListener(FragmentClickListener(this, 8))

    }
}
