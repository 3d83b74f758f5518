/*
 * Calls the LiveTask API to leave the affiliate campaign, taking no arguments.
 */
package app.remote.calls

internal class LoadCurrentLambda(private val repository: LiveTask) {
    suspend operator fun invoke() = repository.api.leaveAffiliateCampaign()
}
