/*
 * Invoke fetches one page of event viewers for key, passing offset, limit and filter unchanged to
 * service.api.
 */
package app.remote.calls

class FetchPagedItemsAction(private val service: AccountTask,private val key: String, private val offset: Int, private val limit: Int, private val filter: String) {
    suspend operator fun invoke() = service.api.getEventViewers(key, offset, limit, filter)
}
