package app.analytics

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.base.dialog.BaseBindingFragment
import app.ui.binding.SearchListBinding
import app.feed.MixedItemAdapter
import com.drasavio.android.model.AnalyticMetricModel
import extensions.collectAware as observeFlow

/**
 * Search screen: the query of the search view is loaded by the view model and
 * the results are shown in [MixedItemAdapter].
 */
class SearchFragment : BaseBindingFragment<SearchListBinding, AnalyticsViewModel>() {

    /**
     * Scoped to the parent fragment, so this screen shares one AnalyticsViewModel with its parent
     * and sibling fragments.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.search_list

    override fun getViewModel(): AnalyticsViewModel = analyticsViewModel

    fun hasTopBar(): Boolean = true

    override fun setupViews() {
        val b = requireBinding()

        // Its rows hand over the tapped metric, which is marked selected.
        val adapter = MixedItemAdapter(4) { handleUiEvent(Field(it as AnalyticMetricModel, true)) }

        // Each query change reloads metrics; the listener is tied to the view lifecycle, so it
        // stops with the view.
        b.searchView.observeQuery(viewLifecycleOwner) { query ->
            analyticsViewModel.loadMetrics(query = query)
        }
        b.recyclerView.adapter = adapter

        // The list is collected only while the view is at least STARTED, so updates arriving in
        // the background wait until the screen is visible again.
        observeFlow(analyticsViewModel.metricsFlow, Lifecycle.State.STARTED) { state ->
            adapter.submitData(state)
        }

        // The query already in the search view is loaded once up front, so results appear before
        // any edit.
        val initialQuery = b.searchView.text
        analyticsViewModel.loadMetrics(query = initialQuery)
        b.executePendingBindings()
    }

    /**
     * Hands the search's outcome to the screen under it: the view model is the parent's, so the
     * report reloads its details with the metrics now selected.
     */
    fun notifyResult() {
        analyticsViewModel.viewModelScope.launch { AnalyticsViewModel.refreshSummary(analyticsViewModel) }
    }

    /** Forwards adapter events to the view model. */
    private fun handleUiEvent(ev: UiEvent) {
        when (ev) {
            is Field -> {
                analyticsViewModel.sendMetricsCommand(MetricsCommand.SortSelected(ev.field, ev.isRoot))
            }
            // The adapter signals that it needs more items; this asks the view model for the next
            // page.
            UiEvent.LazyUiState -> {
                analyticsViewModel.sendMetricsCommand(MetricsCommand.LoadMore)
            }
            else -> {}
        }
    }
}
