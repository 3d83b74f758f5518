/*
 * Shows a paged transaction history list. Its LuckyNumberTransactionViewModel is resolved through
 * the parent fragment, and the region-holding LuckyNumberViewModel through FragmentProvider.
 * onDataReady hands the region to the transaction view model and builds a MultiTypeListAdapter for
 * the same region. It then asks for more data on scroll and collects items into the adapter
 * through HistoryCollector.
 */
package com.drasavio.android.game.luckynumber

import app.contest.GameEventHandler
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import com.drasavio.android.R
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import app.ui.binding.ListBinding
import app.game.dialog.LazyInitializer
import app.player.LazyViewModel as LazyValue
import app.luckynumber.game.FragmentProvider
import app.luckynumber.game.HistoryCollector
import app.luckynumber.game.LuckyNumberHostFragment
import app.luckynumber.game.LuckyNumberTransactionViewModel
import app.luckynumber.game.LuckyNumberViewModel
import app.luckynumber.game.MultiTypeListAdapter
import app.luckynumber.game.ResultTouchListener
import app.lifecycle.ViewModelUtils
import app.adapter.ViewModelStoreLambda2

class LuckyNumberTransactionHistoryFragment @JvmOverloads constructor(
) : BaseFragment<ListBinding, LuckyNumberTransactionViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.layout_list;
    }

    private val viewModelLazy: LazyValue
    private val sharedViewModelLazy: LazyValue

    init {
        // Uses the same parent-fragment owner as the detail fragment; requireParentFragment throws
        // IllegalStateException if there is no parent.
        val ownerProducer = { requireParentFragment() }
        val factoryProducer = LazyInitializer(17, this, ownerProducer)
        viewModelLazy = ViewModelUtils.createViewModelLazy(
            this,
            LuckyNumberTransactionViewModel::class,
            ViewModelStoreLambda2(ownerProducer, 21),
            factoryProducer,
        )
        val sharedOwnerProducer = FragmentProvider(this, 7)
        val sharedFactoryProducer = LazyInitializer(18, this, sharedOwnerProducer)
        sharedViewModelLazy = ViewModelUtils.createViewModelLazy(
            this,
            LuckyNumberViewModel::class,
            ViewModelStoreLambda2(sharedOwnerProducer, 22),
            sharedFactoryProducer,
        )
    }

    override fun getViewModel(): LuckyNumberTransactionViewModel {
        return viewModelLazy.value as LuckyNumberTransactionViewModel
    }

    override fun onDataReady() {
        val viewModel = getViewModel()
        val shared = sharedViewModelLazy.value as LuckyNumberViewModel
        // The region is passed once, before items are collected; this fragment does not forward
        // later region changes.
        viewModel.bind(shared.gameRegion)
        shared.selectedGameType?.name
        // The adapter gets the same region value that was just bound into the view model.
        val adapter = MultiTypeListAdapter(shared.gameRegion, GameEventHandler(this, 21))
        val binder = binding
        // The binding's item is the shared LuckyNumberViewModel, not the transaction view model.
        binder.setItem(shared)
        val recyclerView: TeviRecyclerView = binder.recyclerView
        recyclerView.setOnTouchListener(ResultTouchListener(parentFragmentSkipNavHost as? LuckyNumberHostFragment, 2));
        recyclerView.setAdapter(adapter)
        // The view model loads the next page when the list is scrolled near its end.
        recyclerView.addScrollListener(fetchMoreData = { viewModel.loadMore() })
        // items emissions reach the adapter through HistoryCollector, with STARTED passed as the
        // lifecycle state.
        ViewModelUtils.collectFlow(this, viewModel.items, Lifecycle.State.STARTED, HistoryCollector(adapter, null))
    }

    companion object{
        const val stability = 0
        const val defaultIndex = 0
    }
}
