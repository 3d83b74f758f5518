package app.remote.calls

class DonationListCall(
    private val owner: DonationListRepository,
    private val page: Int,
    private val query: String
) : suspend () -> Any? {

    /**
     * Only page and query are passed by name to fetchDonationList.
     */
    override suspend fun invoke(): Any? {
        // The remaining parameters keep their default values.
        return owner.api.fetchDonationList(page = page, query = query)
    }
}
