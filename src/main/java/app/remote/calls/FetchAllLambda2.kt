/*
 * Fetches premium info through getMyPremiumInfo on the repository's API.
 */
package app.remote.calls

suspend fun fetchAllLambda2(repository: SpaceRepository) =
    repository.api.getMyPremiumInfo()
