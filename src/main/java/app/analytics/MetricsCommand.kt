package app.analytics

import com.drasavio.android.model.AnalyticMetricModel

/** What the metric search screen asks of AnalyticsViewModel.sendMetricsCommand. */
sealed class MetricsCommand {
    /** A metric tapped in the results: saved in the user's configuration with [isRoot] as its selected mark. */
    class SortSelected(val field: AnalyticMetricModel, val isRoot: Boolean) : MetricsCommand()

    /** The end of the results was reached. */
    object LoadMore : MetricsCommand()
}

/** The metric search list's events, handled by SearchFragment. */
sealed class UiEvent {
    /** The list asks for its next page. */
    object LazyUiState : UiEvent()
}

/** A metric row tapped: the metric and whether it is to be marked selected. */
class Field(val field: AnalyticMetricModel, val isRoot: Boolean) : UiEvent()
