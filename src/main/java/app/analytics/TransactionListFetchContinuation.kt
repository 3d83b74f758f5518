/*
 * Fetches top earnings for the current start and end dates and emits them, or an empty list, to
 * revenueListFlow.
 */
package app.analytics

import kotlinx.coroutines.CoroutineScope

class TransactionListFetchContinuation(val viewModel: AnalyticsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = with(viewModel) { repository.getTopEarnings(startDate, endDate) }

        val items = response.data ?: emptyList()
        viewModel.revenueListFlow.emit(items)
    }

}
