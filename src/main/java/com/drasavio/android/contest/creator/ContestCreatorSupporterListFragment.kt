/*
 * Lists the supporters of the selected contest candidate, with debounced search, paging and
 * pull-to-refresh. It shares the owner fragment's ContestViewerViewModel, from which it reads the
 * supporters, the selected candidate and the refreshing flag. initView starts the first load and
 * then attaches observers that keep the list, the empty-state view, the header and the refresh
 * spinner in sync with the model.
 */
package com.drasavio.android.contest.creator

import adapter.SupporterListAdapter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.observe
import base.requireCoroutineScope
import com.drasavio.android.R
import databinding.SupporterListBinding
import extensions.load
import extensions.search
import app.media.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import shared.ContestCandidateHost
import loading.LoadState
import toolbar.onBackClick
import viewer.ContestViewerViewModel

class ContestCreatorSupporterListFragment :
    BaseFragment<SupporterListBinding, ContestViewerViewModel>() {

    override val viewModel by sharedViewModel<ContestViewerViewModel>(ownerProducer = { ownerFragment() })

    override val layoutId: Int = R.layout.contest_fragment_supporter_list

    override fun initView() {
        with(getBinding()) {
            AppLogger.debug("ContestViewerVM ---loadPage")
            // Set before the first load so the model starts in the loading state.
            viewModel.loadState.value = LoadState.LOADING
            // Cleared so that a keyword left over in the shared model does not filter the first
            // page.
            viewModel.searchKeyword = ""
            viewModel.loadPage()
            // Reload the list 500 ms after the search text stops changing
            edtSearch.search(500L, requireCoroutineScope()) {
                viewModel.searchKeyword = it
                AppLogger.debug("ContestViewerVM ---search")
                viewModel.loadPage()
            }
            val supporterListAdapter = SupporterListAdapter()
            recyclerView.adapter = supporterListAdapter
            // Asks the model for the next page, which keeps the current search keyword.
            recyclerView.setup { viewModel.loadNextPage() }
            val contestParentCallbacks = ownerFragment() as? ContestCandidateHost
            // Forwards touches to a ContestCandidateHost owner, and returns false when there is
            // none so the list still scrolls.
            recyclerView.setOnTouchListener { _, event ->
                contestParentCallbacks?.onListTouched(event) ?: false
            }
            toolbar.onBackClick { activity?.finish() }
            observe(viewModel.supporters, Lifecycle.State.STARTED) {
                supporterListAdapter.submitData(it)
                // An empty result hides the list and shows llEmptyList in its place.
                recyclerView.isVisible = it.isNotEmpty()
                llEmptyList.isGone = it.isNotEmpty()
            }
            observe(viewModel.selectedCandidate, Lifecycle.State.STARTED) {
                // Only the second half of the pair is shown, and a null selection clears the
                // cover, name and introduction.
                val candidate = it?.second
                imgCover.load(candidate?.thumbnail)
                tvAccountName.text = candidate?.name
                tvIntroduce.text = candidate?.introduction
            }
            observe(viewModel.refreshing, Lifecycle.State.STARTED) {
                srlSupporterList.isRefreshing = it
            }
            // A pull reloads from the first page with the current keyword, and the spinner follows
            // the model's refreshing flag.
            srlSupporterList.setOnRefreshListener {
                viewModel.loadPage()
            }
        }
    }
}
