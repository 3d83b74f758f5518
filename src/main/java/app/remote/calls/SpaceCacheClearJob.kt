package app.remote.calls

import a.withTransaction

class SpaceCacheClearJob(
    private val repository: PurchaseManager,
    private val spaceId: String
) {
    suspend operator fun invoke() {
        // The balance update runs in a transaction, so a failure leaves nothing partly written.
        repository.localSource.database.withTransaction {
            repository.localSource.distributeBalanceById(
                spaceId
            )
        }
    }
}
