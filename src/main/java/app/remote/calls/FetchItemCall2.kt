/*
 * Requests the lucky wheel tiers for one id through the repository's API.
 */
package app.remote.calls

private suspend fun fetchItemCall2(repository: ImageTask, id: String) =
    repository.api.getLuckyWheelTiers(id)
