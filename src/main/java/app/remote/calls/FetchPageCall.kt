package app.remote.calls

import app.remote.repository.ApiHolder

class FetchPageCall(
    private val repository: ApiHolder,
    private val key: String,
    private val limit: Int
) {
    /**
     * The parameters are passed on under other names: key becomes lastIds and limit becomes
     * fromDate.
     */
    suspend operator fun invoke() =
        repository.api.getInteractionTransactions(
            lastIds = key,
            fromDate = limit,
            limit = 15
        )
}
