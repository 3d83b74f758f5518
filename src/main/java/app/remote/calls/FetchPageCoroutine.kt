/*
 * Fetches the user's subscription packages with the fixed arguments 1 and 10.
 */
package app.remote.calls

internal suspend fun fetchPage(repository: SpaceRepository) =
    repository.api.getMySubscriptionPackages(1, 10)
