/*
 * Supplies pages to PagedListViewModel: reset runs once at construction, then each fetchPage runs
 * LogoutCall within the repository's withContext and passes the response's data to onPageLoaded.
 */
package app.premium

import app.base.PagedListViewModel
import app.remote.calls.LogoutCall
import app.remote.calls.ViewTask
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse

class ListDataLoader(
    private val repository: ViewTask,
) : PagedListViewModel() {

    init {
        reset()
    }

    override suspend fun fetchPage() {
        val response = repository.withContext { LogoutCall(repository)() }
        // Null data returns early, so no page is passed on.
        onPageLoaded((response as BaseResponse<BaseListDataResponse<*>>).data ?: return)
    }
}
