/*
 * Lists an event's orders as a paged, searchable, tab-filtered list. The event id from the
 * arguments, the search text and the selected tab are written into EventBillViewModel, and each
 * change is followed by refresh() to reload the list. The view model's paging flow is collected
 * while the view is started and handed to RevenueMapSuspend, which fills the adapter. When the
 * view is destroyed, the filter and keyword are set back.
 */
package app.event.bill

import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.extensions.collectWhenStarted
import app.adapter.MultiTypeAdapter2
import app.ui.binding.SearchTabsBinding3
import app.ui.binding.setupWithDashboardFilter
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import com.google.android.material.tabs.TabLayout
import com.drasavio.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventBillFragment : BaseFragment2<SearchTabsBinding3, EventBillViewModel>() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    override fun getScreenName() = EventBillFragment::class.java.simpleName

    override fun getLayoutId(): Int = R.layout.fragment_estimated_revenue

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: EventBillViewModel by viewModel()

    override fun setupViews() {
        // A missing KEY_EVENT_ID argument leaves the event id empty, and refresh still runs with
        // it.
        val eventId = arguments?.getString("KEY_EVENT_ID") ?: ""
        viewModel.eventId = eventId
        viewModel.refresh()
        val dayAdapter = MultiTypeAdapter2(RevenueItemAction(this, 0))
        binding.appBar.btnLeft.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        resources.getDimensionPixelSize(R.dimen.dimen_space_2)

        binding.tabLayout.setupWithDashboardFilter()

        binding.recyclerView.adapter = dayAdapter
        binding.recyclerView.setLoadingAdapter(LoadingAdapter())

        binding.searchView.observeQuery(viewLifecycleOwner) {
            viewModel.searchKeyword = it
            viewModel.refresh()
        }
        binding.searchView.setTextField("")

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // setFilter maps the tab position to a filter key by RevenueCategory ordinal, so
                // position 1 selects the second category's key.
                viewModel.setFilter(binding.tabLayout.selectedTabPosition)
                viewModel.refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        collectWhenStarted(viewModel.itemsState, Lifecycle.State.STARTED) { pagingData ->
            // The orders become the adapter's revenue rows in RevenueMapSuspend, which submits them.
            @Suppress("UNCHECKED_CAST")
            (RevenueMapSuspend(dayAdapter, null) as suspend (Any?) -> Any?)(pagingData)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view, so its filter and keyword are returned to the first
        // tab and no keyword before the next view is built; any failure here is only printed.
        try {
            viewModel.setFilter(0)
            viewModel.searchKeyword = ""
            viewModel.refresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
