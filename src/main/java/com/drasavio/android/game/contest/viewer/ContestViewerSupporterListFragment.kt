/*
 * The viewer's searchable, paged list on the shared ContestVoteViewModel. It follows the same
 * steps as the creator's list: clear, then reload. After that, a debounced search field sets
 * searchText and reloads, the list's end triggers loadMoreContest, and pull-to-refresh reloads.
 * Results, errors and the refreshing flag come back through flows collected while STARTED. Errors
 * are written into the binding's candidate variable rather than a view. The back arrow pops the
 * navigation stack only after a short delay.
 */
package com.drasavio.android.game.contest.viewer

import app.adapter.MultiTypeAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.bumptech.glide.ToolbarHelpers
import com.drasavio.android.R
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import contest.ContestTouchListener
import app.contest.viewer.ContestVoteFragment
import app.contest.viewer.ContestVoteViewModel
import app.ui.binding.SearchScreenBinding3
import extensions.debounce
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.collectWithLifecycle

class ContestViewerSupporterListFragment : BaseFragment<SearchScreenBinding3, ContestVoteViewModel>() {

    /**
     * The view model is shared with the contest sheet (the live game screen's), so searchText and
     * the selected option are those the result page set.
     */
    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: ContestVoteViewModel by viewModels(ownerProducer = { parentFragmentSkipNavHost.requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.contest_fragment_supporter_list

    override fun onDataReady() {
        binding.apply {
            val viewModel = viewModel
            // Clears the list that survives in the shared view model, so an earlier search is not
            // shown before reload returns.
            viewModel.contestList.value = listOf<Any>()
            viewModel.searchText = ""

            viewModel.reload()

            // Each settled input, 500 ms after the last change, replaces searchText and starts a
            // new load; a null text counts as "".
            inputField.debounce(500L, viewLifecycleOwner.lifecycle.coroutineScope) {
                viewModel.searchText = it ?: ""
                viewModel.reload()
            }

            val adapter = MultiTypeAdapter(7)
            recyclerView.adapter = adapter
            // Loads the next page when the list reaches its end
            TeviRecyclerView.addScrollListener(recyclerView, null, 0, { viewModel.loadMoreContest() }, 15)

            val parent = parentFragmentSkipNavHost as? ContestVoteFragment
            // The listener gets the same parent as the creator list, but with 1 in place of 0.
            recyclerView.setOnTouchListener(ContestTouchListener(parent, 1))

            ToolbarHelpers.setBackClick(toolbar) {
                // The launch uses the fragment's lifecycleScope, not the view's, and the pop runs
                // 50 ms after the tap unless that scope is cancelled first.
                lifecycleScope.launch {
                    delay(50L)
                    findNavController().popBackStack()
                }
            }

            collectWithLifecycle(viewModel.contestsState, Lifecycle.State.STARTED) {
                // The emission is cast to List<Any> before the adapter gets it, and the list is
                // hidden when it is empty.
                adapter.submitData(it as List<Any>)
                recyclerView.isVisible = it.isNotEmpty()
            }

            collectWithLifecycle(viewModel.errorFlow, Lifecycle.State.STARTED) {
                // Each error value is stored in the binding variable candidate, so the layout's
                // bindings decide what is shown.
                candidate = it
            }

            collectWithLifecycle(viewModel.refreshing, Lifecycle.State.STARTED) {
                refreshLayout.isRefreshing = it as Boolean
            }
            refreshLayout.setOnRefreshListener { viewModel.reload() }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
