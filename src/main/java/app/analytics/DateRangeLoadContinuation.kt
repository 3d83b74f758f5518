/*
 * Sets the view model's start and end dates from the current preset's range, using 0 when no range
 * is mapped, then loads data in order.
 */
package app.analytics

import kotlinx.coroutines.CoroutineScope

class DateRangeLoadContinuation(val viewModel: AnalyticsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val range = rangeByPreset[rangePresetState.value]
            startDate = range?.first ?: 0L
            endDate = range?.second ?: 0L

            loadRangeData()

            loadRevenueItems(selectedIndex)

            launchRefresh()
        }
    }
}
