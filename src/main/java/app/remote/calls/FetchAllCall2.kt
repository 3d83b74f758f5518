/*
 * Fetches affiliate campaign stats from the API and needs no arguments beyond the repository.
 */
package app.remote.calls

private suspend fun fetchAllCall2(repository: LiveTask) =
    repository.api.getAffiliateCampaignStats()
