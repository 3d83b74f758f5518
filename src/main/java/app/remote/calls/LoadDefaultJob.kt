/*
 * Invoking it returns the result of the holder api's argument-free getCurrentAffiliateCampaign.
 */
package app.remote.calls

internal class LoadDefaultJob(private val holder: LiveTask) {
    suspend operator fun invoke() = holder.api.getCurrentAffiliateCampaign()
}
