/*
 * Invoking returns the raw call-gift result for the query from the owner's api.
 */
package app.remote.calls

class CatalogSearchCall(
    private val owner: ViewTask,
    private val query: String, completion: Any? = null
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return owner.api.getCallGiftResult(query)
    }
}
