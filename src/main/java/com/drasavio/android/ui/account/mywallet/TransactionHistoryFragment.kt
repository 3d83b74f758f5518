/*
 * Shows the wallet's transaction history as three swipeable tabs, backed by a
 * PayoutMethodViewModel shared with the host activity. setupViews builds the pager adapter over
 * tabFragments and links the tab strip to the pager. It then starts fetchTransactions and turns
 * the pull-to-refresh spinner on; the fetch's completion lambda turns the spinner off. Finally it
 * observes viewModel.transactionData for as long as the view lives.
 */
package com.drasavio.android.ui.account.mywallet

import androidx.fragment.app.viewModels
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import com.google.android.material.tabs.TabLayoutMediator
import com.drasavio.android.R
import gf.FragmentTransactionHistoryBinding
import gf.FragmentTransactionListBinding
import lg.AllTransactionFragment
import lg.PayoutMethodViewModel
import lg.PayoutTransactionFragment
import lg.RevenueTransactionFragment
import mf.TransactionPagerAdapter
import ve.BaseFragment
import ve.FragmentObserver
import utils.dimenPx
import yj.setTabTextViewPadding

class TransactionHistoryFragment : BaseFragment<FragmentTransactionHistoryBinding, PayoutMethodViewModel>() {
    // Shared with the host activity
    override val viewModel: PayoutMethodViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = {
            getViewModelFactory(
                requireActivity(),
                PayoutMethodViewModel::class,
                null,
                null,
                getKoinScope()
            )
        }
    )
    /**
     * Assigned in setupViews each time the view is created; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: TransactionPagerAdapter

    // Tab pages, in the same order as tabTitles
    var tabFragments: List<BaseFragment<FragmentTransactionListBinding, PayoutMethodViewModel>> = listOf(
        AllTransactionFragment(),
        RevenueTransactionFragment(),
        PayoutTransactionFragment()
    )
    val tabTitles = listOf(
        R.string.text_all_transaction,
        R.string.text_tab_revenue,
        R.string.text_tab_payout
    )


    override fun getLayoutId(): Int = R.layout.fragment_transaction_history

    override fun setupViews() {
        pagerAdapter = TransactionPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            tabFragments
        )
        binding.let {
            it.viewPager.apply {
                adapter = pagerAdapter
            }
            // Attached only after the pager has its adapter, because TabLayoutMediator.attach
            // throws IllegalStateException when the ViewPager2 has none.
            TabLayoutMediator(
                it.tabLayoutTitle,
                it.viewPager,
                com.google.firebase.firestore.j_2(this@TransactionHistoryFragment, 19)
            ).attach()
        }
        // Passes an empty string as the first argument; the lambda sets isRefreshing back to
        // false, undoing the spinner switched on below.
        viewModel.fetchTransactions("") {
            binding.swipeLayout?.isRefreshing = false
        }
        binding.apply {
            dimenPx(R.dimen.dp_8)
            tabLayoutTitle.setTabTextViewPadding()
            swipeLayout.run {
                isRefreshing = true
                setOnRefreshListener(
                    com.google.android.exoplayer2.trackselection.a_2(this@TransactionHistoryFragment, this@apply, 4)
                )
            }

        }

        // Observes with the view lifecycle as owner, so the observer is removed when the view is
        // destroyed and added again when it is recreated.
        viewModel.transactionData.observe(viewLifecycleOwner, FragmentObserver(this, 3))
    }

    companion object {
        /**
         * Index 0 is the first entry in tabFragments, the all-transactions page.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

}
