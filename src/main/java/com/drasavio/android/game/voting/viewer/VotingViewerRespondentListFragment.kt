/*
 * Shows a paged list of respondents for the voting viewer, reading from the view model it shares
 * with the voting sheet. onDataReady attaches a two-type adapter, asks the view model for the next
 * page when scrolling reaches the boundary, and passes each emission of itemsLiveData to the
 * adapter through a collector tied to the STARTED state.
 */
package com.drasavio.android.game.voting.viewer

import app.adapter.MultiTypeAdapter
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.base.BaseViewModel
import com.drasavio.android.R
import app.ui.binding.RecyclerAppBarBinding
import app.util.collectWithLifecycle as collectWhenStarted
import util.createViewModel
import app.voting.SubmitRespondentDataLambda as RespondentCollector
import app.voting2.VotingViewerViewModel

class VotingViewerRespondentListFragment :
    BaseFragment<RecyclerAppBarBinding, VotingViewerViewModel>() {

    /**
     * Scoped above the nav host and the sheet, so paging state here is shared with the sheet and
     * sibling viewer screens.
     */
    @get:JvmName("viewModelOf") private val viewModel by createViewModel<VotingViewerViewModel>{ parentFragmentSkipNavHost.requireParentFragment() }

    override fun getLayoutId(): Int = R.layout.recycler_app_bar_voting_viewer_respondent

    override fun getViewModel(): VotingViewerViewModel = viewModel

    override fun onDataReady() {
        val adapter = MultiTypeAdapter(2)
        // The safe call skips adapter and paging setup when recyclerView is null, but the
        // collection below still starts.
        binding.recyclerView?.let { recycler ->
            recycler.adapter = adapter
            // Reaching the scroll boundary asks for the next page.
            recycler.addScrollListener(fetchMoreData = {
                viewModel.loadNextPage()
            })
        }
        collectWhenStarted(viewModel.itemsLiveData, Lifecycle.State.STARTED, RespondentCollector(adapter, null))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
