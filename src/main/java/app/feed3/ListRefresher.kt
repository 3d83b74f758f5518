/*
 * Builds a list from two requests, with a 500 ms pause before each page is applied. A later page
 * is requested by the converted nextToken through getPostsByUser.
 */
package app.feed3

import app.base.PagedListViewModel2
import app.remote.calls.PostRepository
import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.base.BaseListDataResponse
import kotlinx.coroutines.delay

class ListRefresher(val repository: PostRepository) : PagedListViewModel2() {

    // Cached items from the first request are put in front of the second request's page.
    override suspend fun fetchInitialPage() {
        // If there is no data or no results, the list is empty, and the second page is applied
        // with nothing in front of it.
        val cachedItems = (repository.getPostList("1").data as BaseListDataResponse<Any>?)?.results ?: emptyList()
        repository.getPostList("0", limit = 10).suspendResult { result ->
            result?.let { data ->
                delay(500)
                // The insert happens before applyPageResponse, so the cached items are already in
                // pageBuffer when that page is applied.
                pageBuffer.addAll(0, cachedItems)
                applyPageResponse(data)
            }
        }
    }

    override suspend fun fetchMorePages() {
        // A null or empty nextToken ends paging without a request.
        val queryToken = nextToken?.takeIf { it.isNotEmpty() } ?: return
        val token = queryToken?.let { TextUtils2.convert(nextToken) } ?: ""
        repository.getPostsByUser(token).suspendResult { result ->
            result?.let { data ->
                delay(500)
                applyPageResponse(data as BaseListDataResponse<Any>)
            }
        }
    }
}
