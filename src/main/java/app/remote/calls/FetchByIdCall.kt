package app.remote.calls

import app.remote.repository.ApiHolder

class FetchByIdCall(
    private val itemId: String,
    private val repository: ApiHolder
) {
    /**
     * Passes itemId by name to getTvsTransactionDetail.
     */
    suspend operator fun invoke() =
        repository.api.getTvsTransactionDetail(itemId = itemId)
}
