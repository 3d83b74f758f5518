package app.remote.calls

/**
 * Passes category, limit and page unchanged to api.getDonationList.
 */
suspend fun OrderTask.getPagedSpaces(category: String, limit: Int, page: Int) = api.getDonationList(category, limit, page)

/** The call as an object, in the argument order its callers use. */
class GetPagedSpaces(private val repository: OrderTask, private val category: String, private val page: Int, private val limit: Int, completion: Any? = null) {
    suspend operator fun invoke() = repository.getPagedSpaces(category, limit, page)
}
