package app.analytics

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.remote.calls.FetchByIdLambda5
import app.remote.calls.GetRangeCall
import app.remote.calls.LongRangeRequest
import app.remote.calls.StoryTask
import app.remote.calls.updateSelectedMetric
import com.drasavio.android.data.remote.body.SelectedMetricBody
import com.drasavio.android.model.AnalyticMetricModel
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.AnalyticsTopEarningModel
import com.drasavio.android.model.ReportRevenueDetailModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Channel report screen: the chosen date range (a preset or a custom pair of day bounds, in
 * milliseconds), the revenue details of that range, the detail of the selected tab and the
 * top-earning content.
 */
class AnalyticsViewModel(val repository: StoryTask) : BaseViewModel() {

    @JvmField val tag: String = "AnalyticsViewModel"

    /** Index of the selected report tab; picks the entry of the revenue details shown. */
    @JvmField var selectedIndex: Int = 0

    var startDate: Long = 0L
    var endDate: Long = 0L

    /** Bounds of each preset, filled by [applyPreset] and [setCustomRange]. */
    val rangeByPreset: MutableMap<DateRangePreset, Pair<Long, Long>> = HashMap()

    val rangePresetFlow = MutableStateFlow(DateRangePreset.YESTERDAY)
    val rangePresetState: StateFlow<DateRangePreset> get() = rangePresetFlow

    /** Every revenue detail of the current range, one per tab. */
    val selectedMetricsState = MutableStateFlow<List<ReportRevenueDetailModel>>(emptyList())

    /** The revenue detail of the selected tab. */
    val selectedRevenueState = MutableStateFlow<ReportRevenueDetailModel?>(null)

    val revenueListFlow = MutableStateFlow<List<AnalyticsTopEarningModel>>(emptyList())
    val revenueListState: StateFlow<List<AnalyticsTopEarningModel>> get() = revenueListFlow

    private val labelFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    /** The metric configs that match the search screen's query (SearchFragment). */
    val metricsFlow = MutableStateFlow<List<AnalyticMetricModel>>(emptyList())

    /** The query of the last metric search; a selection reloads its results. */
    private var metricsQuery: String = ""

    /** Searches all metric configs by [query] and shows the matches in [metricsFlow]. */
    fun loadMetrics(query: String) {
        metricsQuery = query
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val found = repository.execute(FetchByIdLambda5(repository, query)).data as? List<AnalyticMetricModel>
            metricsFlow.value = found.orEmpty()
        }
    }

    /** The search screen's commands: a metric tapped (saved as selected), or the end of its list reached. */
    fun sendMetricsCommand(command: MetricsCommand) {
        when (command) {
            is MetricsCommand.SortSelected -> viewModelScope.launch {
                val metric = command.field
                repository.execute(suspend {
                    updateSelectedMetric(repository, metric.id?.toString().orEmpty(), SelectedMetricBody(command.isRoot, metric.position))
                })
                loadMetrics(metricsQuery)
            }
            // The search gives every match in one answer (its endpoint takes no page), so there is
            // no more to load.
            MetricsCommand.LoadMore -> {}
        }
    }

    fun setCustomRange(start: Long, end: Long) {
        rangeByPreset[DateRangePreset.CUSTOM] = Pair(start, end)
    }

    /**
     * Computes and stores the bounds of [preset], counted back from today (today is not included),
     * and returns their label. CUSTOM keeps the bounds set by [setCustomRange].
     */
    fun applyPreset(preset: DateRangePreset): String {
        if (preset != DateRangePreset.CUSTOM) {
            val days = when (preset) {
                DateRangePreset.DAYS_7 -> 7
                DateRangePreset.DAYS_30 -> 30
                DateRangePreset.DAYS_90 -> 90
                else -> 1
            }
            val day = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val end = day.timeInMillis - 1
            day.add(Calendar.DAY_OF_YEAR, -days)
            rangeByPreset[preset] = Pair(day.timeInMillis, end)
        }
        val range = rangeByPreset[preset] ?: return ""
        val start = labelFormat.format(Date(range.first))
        val end = labelFormat.format(Date(range.second))
        return if (start == end) start else "$start - $end"
    }

    fun getLabelText(): String = applyPreset(rangePresetFlow.value)

    /** Makes [preset] the current range and reloads the report for it. */
    fun selectPreset(preset: DateRangePreset) {
        applyPreset(preset)
        rangePresetFlow.value = preset
        viewModelScope.launch { DateRangeLoadContinuation(this@AnalyticsViewModel).invoke(this) }
    }

    fun selectTab(index: Int) {
        selectedIndex = index
        viewModelScope.launch { loadRevenueItems(index) }
    }

    /** Loads the revenue details of the current range; hourly points for a range of one day. */
    suspend fun loadRangeData() {
        val interval = if (endDate - startDate <= 86400000L) 1 else 24
        val response = repository.execute(GetRangeCall(repository, startDate, endDate, interval))
        @Suppress("UNCHECKED_CAST")
        selectedMetricsState.value = (response.data as? List<ReportRevenueDetailModel>).orEmpty()
    }

    /** Shows the revenue detail at [index]; none when the details hold no such entry. */
    suspend fun loadRevenueItems(index: Int) {
        selectedRevenueState.value = selectedMetricsState.value.getOrNull(index)
    }

    /** Reloads the top-earning content of the current range. */
    fun launchRefresh() {
        viewModelScope.launch { TransactionListFetchContinuation(this@AnalyticsViewModel).invoke(this) }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun StoryTask.getTopEarnings(from: Long, to: Long): BaseResponse<List<AnalyticsTopEarningModel>> =
        execute(LongRangeRequest(this, from, to)) as BaseResponse<List<AnalyticsTopEarningModel>>

    companion object {
        /** Reloads the details of the current range and the selected tab's entry. */
        @JvmStatic
        suspend fun refreshSummary(viewModel: AnalyticsViewModel) {
            viewModel.loadRangeData()
            viewModel.loadRevenueItems(viewModel.selectedIndex)
        }
    }
}
