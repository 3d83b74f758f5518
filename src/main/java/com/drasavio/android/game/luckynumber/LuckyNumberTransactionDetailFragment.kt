/*
 * Shows one transaction's detail in a scrolling view backed by two view models.
 * LuckyNumberTransactionViewModel is resolved through the parent fragment and LuckyNumberViewModel
 * through FragmentProvider. onDataReady asks the first to fetchResult and binds a region snapshot
 * from the second. It then collects headerField into the binding through TransactionDetailBinder,
 * with STARTED passed as the lifecycle state.
 */
package com.drasavio.android.game.luckynumber

import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import com.drasavio.android.R
import app.ui.binding.ScrollDetailBinding
import app.game.dialog.LazyInitializer
import app.player.LazyViewModel as LazyValue
import app.luckynumber.game.BalanceState
import app.luckynumber.game.FragmentProvider
import app.luckynumber.game.LuckyNumberHostFragment
import app.luckynumber.game.LuckyNumberTransactionViewModel
import app.luckynumber.game.LuckyNumberViewModel
import app.luckynumber.game.ResultTouchListener
import app.luckynumber.game.TransactionDetailBinder
import app.lifecycle.ViewModelUtils
import app.adapter.ViewModelStoreLambda2

class LuckyNumberTransactionDetailFragment : BaseFragment<ScrollDetailBinding, LuckyNumberTransactionViewModel>() {
    private val viewModelLazy: LazyValue
    private val sharedViewModelLazy: LazyValue

    init {
        // requireParentFragment throws IllegalStateException when this fragment has no parent
        // fragment, so this view model must not be read before the fragment is attached as a
        // child.
        val ownerProducer = { requireParentFragment() }
        val factoryProducer = LazyInitializer(15, this, ownerProducer)
        viewModelLazy = ViewModelUtils.createViewModelLazy(
            this,
            LuckyNumberTransactionViewModel::class,
            ViewModelStoreLambda2(ownerProducer, 19),
            factoryProducer,
        )
        val sharedOwnerProducer = FragmentProvider(this, 6)
        val sharedFactoryProducer = LazyInitializer(16, this, sharedOwnerProducer)
        sharedViewModelLazy = ViewModelUtils.createViewModelLazy(
            this,
            LuckyNumberViewModel::class,
            ViewModelStoreLambda2(sharedOwnerProducer, 20),
            sharedFactoryProducer,
        )
    }

    /**
     * Each read goes through the lazy and casts its value to LuckyNumberViewModel.
     */
    val sharedViewModel: LuckyNumberViewModel
        get() = sharedViewModelLazy.value as LuckyNumberViewModel

    override fun getLayoutId(): Int {
        return R.layout.layout_scroll_detail;
    }

    override fun getViewModel(): LuckyNumberTransactionViewModel {
        return viewModelLazy.value as LuckyNumberTransactionViewModel
    }

    override fun onDataReady() {
        getViewModel().fetchResult()

        // The model assignment below throws ClassCastException if gameRegionFlow holds null or any
        // type other than BalanceState.
        val binder = binding
        // Takes a single snapshot of the region's labels; later changes do not update this
        // binding.
        binder.model = sharedViewModel.gameRegionFlow.value as BalanceState
        // Touches go to the host fragment with index 1; the result fragment passes 0 and the
        // history fragment 2.
        binder.scrollView.setOnTouchListener(ResultTouchListener(parentFragmentSkipNavHost as? LuckyNumberHostFragment, 1));

        // headerField emissions update the binding after fetchResult has been requested, so the
        // header fills in as results arrive.
        ViewModelUtils.collectFlow(
            this,
            getViewModel().headerField,
            Lifecycle.State.STARTED,
            TransactionDetailBinder(this, binder, null)
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}
