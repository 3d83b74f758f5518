package app.remote.calls

/**
 * Passes postId straight to api.getBonusTransactions and returns its result.
 */
suspend fun PurchaseManager.getSpaceInfo(
    postId: String
) = api.getBonusTransactions(postId)

/** The call as an object, in the argument order its callers use. */
class GetSpaceInfo(private val postId: String, private val repository: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = repository.getSpaceInfo(postId)
}
