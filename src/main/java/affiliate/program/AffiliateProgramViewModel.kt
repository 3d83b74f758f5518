/*
 * Runs reset() at construction; fetchPage requests the current page and passes non-null data to
 * onPageLoaded, dropping a null result.
 */
package affiliate.program

import app.base.PagedListViewModel
import app.core2.CoroutineBuilders
import app.remote.calls.LiveTask

class AffiliateProgramViewModel(private val repository: LiveTask) : PagedListViewModel() {

    init {
        reset()
    }

    override suspend fun fetchPage() {
        CoroutineBuilders.callApi(repository) { repository.api.getAffiliatePrograms(page) }.let {
            it.data?.let { it1 -> onPageLoaded(it1) }
        }
    }

}
