package app.remote.calls

/**
 * Passes postId straight to api.getBonusTransactions and returns its result.
 */
suspend fun PurchaseManager.getSpaceInfo(
    postId: String
) = api.getBonusTransactions(postId)
