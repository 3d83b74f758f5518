package app.analytics

import kotlinx.coroutines.CoroutineScope

/** Shows the revenue detail of the tab at [index] (ReportTabSelectedListener's launch). */
class SelectRevenueAtCoroutine(
    private val viewModel: AnalyticsViewModel,
    private val index: Int,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadRevenueItems(index)
    }
}
