/*
 * Shows a paged list of respondents. onDataReady wires the back button and attaches a
 * MultiTypeAdapter to the recycler view. The recycler view gets a scroll listener that asks for
 * more data, and the view model's respondentList is observed into the adapter at the STARTED
 * level.
 */
package com.drasavio.android.game.voting.creator

import app.adapter.MultiTypeAdapter
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.ui.binding.RecyclerAppBarBinding8
import com.drasavio.android.R
import app.contest.ClickDispatcher2
import app.player.LazyViewModel
import app.publisher.list.ViewModelStoreProducer
import app.lifecycle.ViewModelUtils
import app.voting.VotingRespondentListFunction as RespondentListFunction
import app.voting.SubmitRespondentDataLambda
import app.voting.ViewModelFactoryLambda
import app.voting.VotingViewModel

class VotingRespondentListFragment : BaseFragment<RecyclerAppBarBinding8, VotingViewModel>() {
   // the same owner producer backs both the view model store and its factory
   private val viewModel: LazyViewModel.Of<VotingViewModel> = run {
       val ownerProducer = RespondentListFunction(this, 1)
       val factoryProducer = ViewModelFactoryLambda(1, this, ownerProducer)
       ViewModelUtils.createViewModelLazy(
           this,
           VotingViewModel::class,
           ViewModelStoreProducer(ownerProducer, 5),
           factoryProducer,
       )
   }
   val viewModel_: VotingViewModel get() = viewModel.value
   override fun getViewModel(): VotingViewModel = viewModel_
   override fun getLayoutId(): Int = R.layout.recycler_app_bar

    companion object {
        const val STABLE = 0
        const val INITIAL_VALUE = 0
    }

    override fun onDataReady() {
        val multiTypeAdapter: MultiTypeAdapter = MultiTypeAdapter(viewType = 2)
        // Both views are read through null-safe lets, so a missing app bar or recycler view just
        // skips its wiring.
        binding2.appBar?.let { safeAppBar ->
            safeAppBar.btnLeft?.setOnClickListener(ClickDispatcher2(this, 22))
        }
        binding2.recyclerView?.let { recyclerView ->
            // Apply adapter
            recyclerView.adapter = multiTypeAdapter
            // Scrolling calls RespondentListFunction with index 0 on this fragment to fetch more,
            // and new rows reach the adapter only through the observer below.
            recyclerView.addScrollListener(fetchMoreData = RespondentListFunction(this, 0))
        }

        ViewModelUtils.observe(
            this,
            viewModel.value.respondentList,
            Lifecycle.State.STARTED,
            SubmitRespondentDataLambda(multiTypeAdapter, null) as suspend (Any?) -> Unit,
        )
    }
}
