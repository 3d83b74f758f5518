package app.remote.calls

/**
 * Loads one live layout by its id, returning the API result unchanged.
 */
internal suspend fun fetchLiveLayout(
    repository: AccountTask,
    layoutId: String,
) = repository.api.getLiveLayout(layoutId)

/** The call as an object, in the argument order its callers use. */
class FetchUserCoroutine(private val repository: AccountTask, private val layoutId: String, completion: Any? = null) {
    suspend operator fun invoke() = fetchLiveLayout(repository, layoutId)
}
