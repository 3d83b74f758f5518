package app.remote.calls

/**
 * Loads one live layout by its id, returning the API result unchanged.
 */
internal suspend fun fetchLiveLayout(
    repository: AccountTask,
    layoutId: String,
) = repository.api.getLiveLayout(layoutId)
