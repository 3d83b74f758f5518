/*
 * Updates the payout config payoutId, sending the email and name as contact_email and contact_name
 * map entries.
 */
package app.remote.calls

suspend fun updatePayoutConfig(
    purchase: PurchaseManager,
    contactEmail: String,
    contactName: String,
    payoutId: String
) = purchase.api.updatePayoutConfig(
    id = payoutId,
    body = mapOf(
        "contact_email" to contactEmail,
        "contact_name" to contactName
    )
)
