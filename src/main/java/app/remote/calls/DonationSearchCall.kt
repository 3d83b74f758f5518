/*
 * Invoking runs one donation search for a single id, asking for 100 results from the given cursor.
 */
package app.remote.calls

class DonationSearchCall(
    private val owner: DonationListRepository,
    private val id: String,
    private val query: String,
    private val filter: String?,
    private val cursor: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val ids = listOf(id)
        // An empty query is sent as no query.
        val search = if (query.length == 0) null else query
        // A null filter sends no filter list; any other value is sent as a one-element list.
        val filters = if (filter != null) listOf(filter) else null
        return owner.api.searchDonations(ids, 100, cursor, search, filters)
    }

}
