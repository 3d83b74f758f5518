/*
 * Shows the payout methods in a vertical list backed by a view model shared with the host
 * activity, and lets a tap select one. setupViews builds the adapter, wires the list and toolbar,
 * attaches the observer and only then requests the load. Each new list is diffed against the old
 * one so only changed rows update.
 */
package com.drasavio.android.ui.account.mywallet

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.R
import dg.FragmentClickListener
import gf.FragmentPayoutMethodBinding
import gg.ToolbarBackListener
import hg.RecyclerTouchListener
import lg.PayoutMethodAdapter2
import lg.PayoutMethodViewModel
import nf.PayoutMethodDiffCallback
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ve.BaseFragment
import ve.observe

class PayoutMethodFragment : BaseFragment<FragmentPayoutMethodBinding, PayoutMethodViewModel>(){

    companion object{
        const val ZERO = 0
    }
    /**
     * Scoped to the activity, so other fragments in the same activity work with this same instance
     * and its state.
     */
    private val payoutViewModel: PayoutMethodViewModel by activityViewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_payout_method
    }

    override fun getViewModel(): PayoutMethodViewModel = payoutViewModel

    override fun setupViews() {
        // Null when the host is not a ToolbarBackListener, and that null is passed on to the touch
        // listener.
        val backListener = (getHostFragment() as? ToolbarBackListener)
        // A tap forwards the tapped item to selectMethod, with null as the second argument.
        val adapter = PayoutMethodAdapter2(){ _, item ->
            payoutViewModel.selectMethod(item, null)
        }
        getBinding().recyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
            setOnTouchListener(RecyclerTouchListener(backListener, 5))
        }
        getBinding().iconToolbar?.imgIconRight?.setOnClickListener(FragmentClickListener(this, 7))

        observe(payoutViewModel.payoutMethods) {
            // The diff is built while adapter.items still holds the old rows, so it compares old
            // against new before the list is replaced.
            val diffUtilCallback = PayoutMethodDiffCallback(adapter.items, it, 1)
            // Passing true turns on move detection, so reordered rows are reported as moves.
            val diffResult = DiffUtil.calculateDiff(diffUtilCallback, true)
            adapter.items.clear()
            adapter.items.addAll(it)
            diffResult.dispatchUpdatesTo(adapter)
        }
        payoutViewModel.loadPayoutMethods()
    }
}
