/*
 * Loads a list in two chained steps. The first step runs LoadTenPostsContinuation, and the second
 * step requests tag detail for the converted nextToken.
 */
package app.feed3

import app.base.PagedListViewModel2
import app.core2.CoroutineBuilders
import app.remote.calls.LoadTenPostsContinuation
import app.remote.calls.PostRepository
import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.base.BaseListDataResponse

class ListLoader(val repository: PostRepository) : PagedListViewModel2() {

    // Loads the first page, then the results for the current query token.
    override suspend fun fetchInitialPage() {
        val response = CoroutineBuilders.executeSuspended(repository,
        LoadTenPostsContinuation(repository, null)
      )
        (response.data as BaseListDataResponse<Any>?)?.let { data ->
            applyPageResponse(data)
            // This runs only after the first page is applied, so it reads nextToken as it stands
            // after that page.
            fetchMorePages()
        }
    }

    override suspend fun fetchMorePages() {
        // If nextToken is null or empty, the method returns without making a request.
        val queryToken = nextToken?.takeIf { it.isNotEmpty() } ?: return
        val token = queryToken?.let { TextUtils2.convert(nextToken) } ?: ""
        repository.getTagDetail(token).getResult { result ->
          }
    }
}
