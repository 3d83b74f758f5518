/*
 * Fetches the donation summary, always for the fixed period "7d".
 */
package app.remote.calls

internal suspend fun fetchDonationSummary(repository: OrderTask) =
    repository.api.getDonationSummary("7d")
