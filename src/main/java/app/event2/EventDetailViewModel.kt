/*
 * Loads one page of an event's results: fetchPage builds a PageLoader from eventId, the current
 * page and keyword, runs it through CoroutineBuilders.runRequest and hands the result to
 * DispatchingLambda.
 */
package app.event2

import app.base.PagedListViewModel
import identification.DispatchingLambda
import app.remote.calls.AccountTask
import app.remote.calls.PageLoader
import app.core2.CoroutineBuilders

class EventDetailViewModel(
    val repository: AccountTask
) : PagedListViewModel() {

    /**
     * Set by EventDetailFragment in onCreate and empty until then.
     */
    var eventId: String = ""
    var keyword: String = ""

    override suspend fun fetchPage(){
        //1. create PageLoader
        val loader = PageLoader(
            repository,
            eventId,
            page,
            keyword,
            null
        )
        //2. run request
        val task = CoroutineBuilders.runRequest(
            repository,
            loader
        )
        //3. dispatchResult
        task.getResult { DispatchingLambda(this, 20)(it) }
    }

}
