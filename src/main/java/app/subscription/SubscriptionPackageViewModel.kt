package app.subscription

import app.base.PagedListViewModel
import app.remote.calls.MembershipCalls
import app.remote.calls.MessageOps
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model of layout fragment_tier_list: pages through the user's own subscription
 * packages. Its binding reads the paging states and the loading flag.
 */
class SubscriptionPackageViewModel(
    private val repository: MessageOps
) : PagedListViewModel() {

    @JvmField val loadingState: StateFlow<Boolean> = MutableStateFlow(false)

    public override suspend fun fetchPage() {
        (repository as MembershipCalls).fetch(page).data?.let { onPageLoaded(it) }
    }

    init {
        reset()
    }
}
