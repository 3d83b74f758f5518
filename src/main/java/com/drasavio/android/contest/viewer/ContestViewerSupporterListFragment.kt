/*
 * Shows a searchable, paged list of supporters for a contest candidate, using the same view model
 * as the candidate page that hosts it. Setup clears the list and keyword and reloads. After that,
 * a debounced search field reloads with the new keyword, scrolling to the end loads more, and
 * pull-to-refresh reloads. Observed supporters fill the adapter and switch the empty-state view,
 * candidate state fills the header, and the refreshing flag drives the spinner. Touches on the
 * list are passed to the host page without being consumed.
 */
package com.drasavio.android.contest.viewer

import android.view.View
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.observe
import base.viewLifecycleScope
import com.drasavio.android.R
import contestviewer.ContestCandidatePageHost
import contestviewer.ContestViewerViewModel
import databinding.ContestFragmentSupporterListBinding
import extensions.onSingleClick
import logger.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import supporter.ContestViewerSupporterAdapter
import extensions.debounce
import imageloading.loadImage

class ContestViewerSupporterListFragment :
    BaseFragment<ContestFragmentSupporterListBinding, ContestViewerViewModel>() {

    override val layoutId: Int
        get() = R.layout.contest_fragment_supporter_list

    // Shares the view model of the candidate page that hosts this fragment
    override val viewModel: ContestViewerViewModel by viewModel(
        ownerProducer = { getParentFragmentIgnoreNested().requireParentFragment() }
    )

    override fun initView() {
        with(binding) {
            with(viewModel) {
                Logger.e("ContestViewerVM ---loadPage")
                // Resets the shared view model's items and keyword so the first reload starts
                // unfiltered, even if the host page kept an earlier search.
                pageItems.value = emptyList()
                searchKeyword = ""
                reload()

                // Stores the keyword and reloads only after typing pauses for 500 ms. The job is
                // bound to the view lifecycle scope.
                edtSearch.debounce(500L, viewLifecycleScope) {
                    viewModel.searchKeyword = it
                    Logger.e("ContestViewerVM ---search")
                    viewModel.reload()
                }
            }

            val mAdapter = ContestViewerSupporterAdapter()
            viewModel.apply {
                recyclerView.setAdapter(mAdapter)
                recyclerView.autoLoadMore { loadMore() }
                val host = getParentFragmentIgnoreNested() as? ContestCandidatePageHost
                // Returning false lets the RecyclerView still scroll. The host only observes the
                // event.
                recyclerView.setOnTouchListener { _, event ->
                    host?.onChildTouch(event)
                    false
                }

                toolbar.apply {
                    onSingleClick {
                        onBackPressed()
                    }
                }

                // An empty list hides the RecyclerView and shows llEmptyList, so a search with no
                // matches shows the placeholder.
                observe(supporters, Lifecycle.State.STARTED) {
                    mAdapter.submitData(it)
                    recyclerView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    llEmptyList.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                }

                observe(candidateState, Lifecycle.State.STARTED) {
                    // Only the second value of the candidate pair is used. A null state gives a
                    // null thumbnail and null texts.
                    with(it?.second) {
                        imgCover.loadImage(this?.thumbnail)
                        tvName.text = this?.name
                        tvIntroduction.text = this?.introduction
                    }
                }
                observe(refreshing, Lifecycle.State.STARTED) {
                    swipeRefresh.isRefreshing = it
                }
                swipeRefresh.setOnRefreshListener { reload() }
            }

        }
    }

}
