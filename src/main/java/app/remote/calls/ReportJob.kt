/*
 * Invoking it passes first, second and third, in that order, to the holder api's getCampaignReward
 * and returns its result.
 */
package app.remote.calls

internal class ReportJob(
    private val first: String,
    private val second: String,
    private val third: String,
    private val holder: PurchaseManager
) {
    suspend operator fun invoke() = holder.api.getCampaignReward(first, second, third)
}
