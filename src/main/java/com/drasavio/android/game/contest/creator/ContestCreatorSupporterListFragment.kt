/*
 * A searchable, paged list of supporters, backed by the parent fragment's ContestCreatorViewModel.
 * onDataReady first empties the list and query and refreshes. It then wires three inputs: a
 * debounced search field that rewrites the query and refreshes, a scroll listener that asks for
 * the next page, and pull-to-refresh. Results, the introduction text and the refreshing flag flow
 * back from the view model into the adapter, emptyText and the refresh indicator while the view is
 * at least STARTED.
 */
package com.drasavio.android.game.contest.creator

import app.adapter.MultiTypeAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.bumptech.glide.ToolbarHelpers
import com.drasavio.android.R
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import app.contest.ContestCreatorViewModel
import contest.ContestTouchListener
import app.contest.viewer.ContestVoteFragment
import app.ui.binding.SearchScreenBinding3
import extensions.debounce
import app.util.collectWithLifecycle

class ContestCreatorSupporterListFragment : BaseFragment<SearchScreenBinding3, ContestCreatorViewModel>() {

    override fun getViewModel() = viewModel
    /**
     * Owned by requireParentFragment(), so the instance outlives this fragment and is shared with
     * the parent; requireParentFragment throws if there is no parent.
     */
    @get:JvmName("viewModelOf") val viewModel: ContestCreatorViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.contest_fragment_supporter_list

    /** The title of the supporters shown: that of the selected supporter pair (CreatorFragmentAction kind 0). */
    fun getSupporterTitle(): String? = viewModel.selectedSupporter.value?.first

    override fun onDataReady() {
        binding.apply {
            val viewModel = viewModel
            // Because the view model outlives this screen, the list and query of an earlier visit
            // are cleared before the first load.
            viewModel.contestsState.value = listOf()
            viewModel.query = ""

            viewModel.refresh()

            // The callback runs 500 ms after typing settles, in the view lifecycle's scope; a null
            // text becomes an empty query, which matches the reset above.
            inputField.debounce(500L, viewLifecycleOwner.lifecycle.coroutineScope) {
                viewModel.query = it ?: ""
                viewModel.refresh()
            }

            val adapter = MultiTypeAdapter(7)
            recyclerView.adapter = adapter
            // Loads the next page when the list reaches its end
            TeviRecyclerView.addScrollListener(recyclerView, null, 0, { viewModel.loadNextPage() }, 15)

            // This is null when the fragment is not hosted under a ContestVoteFragment, and the
            // null is passed on as it is.
            val parent = parentFragmentSkipNavHost as? ContestVoteFragment
            recyclerView.setOnTouchListener(ContestTouchListener(parent, 0))

            ToolbarHelpers.setBackClick(toolbar) {
                findNavController().popBackStack()
            }

            // The list is hidden whenever an empty result arrives.
            collectWithLifecycle(viewModel.contestsState, Lifecycle.State.STARTED) {
                adapter.submitData(it)
                recyclerView.isVisible = it.isNotEmpty()
            }

            collectWithLifecycle(viewModel.introduction, Lifecycle.State.STARTED) {
                emptyText.text = it
            }

            collectWithLifecycle(viewModel.refreshing, Lifecycle.State.STARTED) {
                refreshLayout.isRefreshing = it as Boolean
            }

            // A pull re-runs the load with the current query.
            refreshLayout.setOnRefreshListener { viewModel.refresh() }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
