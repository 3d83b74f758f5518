package app.subscription

import app.base.PagedListViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.remote.calls.MessageOps

class PackagesLoader(
    private val repository: MessageOps,
) : PagedListViewModel() {
    /**
     * This holds the total count from the last page response, and stays at 0 until one arrives.
     */
    val countState = MutableStateFlow(0)
    val countFlow = countState.asStateFlow()
    /**
     * The filter, sort and search text are fixed, so every page uses the same query.
     */
    private var filter = "active"
    private var sort = "future"
    var searchText = ""
    override suspend fun fetchPage() {
        // Call the repository method to request the current page
        val liveData = (repository as app.remote.calls.MembershipCalls).searchWithLimit(page, filter, sort, searchText)

        // Handle the response returned by the repository method
        liveData.suspendResult { response ->
            // Publish the total count
            PackageCountCoroutine(response)
            // Check if @response is not null before invoking onPageLoaded
            response?.let {
                // A null response still resets the count to 0, but no page is loaded.
                this.onPageLoaded(it)
            }
        }
    }
}
