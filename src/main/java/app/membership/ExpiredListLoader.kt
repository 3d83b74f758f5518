package app.membership

import app.remote.calls.bodyOrThrow
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the next page of the user's memberships: the active tab (isRefreshing, set from
 * SubMemberListFragment's KEY_IS_ACTIVE) asks for "active" ones, the other tab for "expired" ones,
 * filtered by payment method and search text. The page is appended, then the list and the total
 * count are published. [continuation] is unused; it keeps the form of the other tasks.
 */
class ExpiredListLoader(
    private val viewModel: SubscriptionViewModel,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = if (viewModel.isRefreshing) "active" else "expired"
        val repository = viewModel.repository
        val data = repository.api.getMySubscriptions(
            viewModel.page, repository.pageSize, status, viewModel.paymentFilter, viewModel.searchQuery
        ).bodyOrThrow().data ?: return
        viewModel.onPageLoaded(data)
        viewModel.subscribersFlow.emit(ArrayList(viewModel.itemList))
        viewModel.countFlow.emit(data.count ?: viewModel.itemList.size)
    }
}
