package app.remote.calls

/**
 * Passes both strings to getPayoutFees positionally, so argument order must match.
 */
suspend fun PurchaseManager.pairedStringCall(a: String, b: String) = api.getPayoutFees(a, b)
