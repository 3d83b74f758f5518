package app.remote.calls

/**
 * Passes start and end through in that order, without checking that start <= end.
 */
suspend fun rangeFetchCall(repository: EventApi, start: Int, end: Int): Any {
    return repository.api.getMySubscriptionPackages(start, end)
}

/** The call as an object, in the argument order its callers use. */
class RangeFetchCall(private val repository: EventApi, private val start: Int, private val end: Int, completion: Any? = null) {
    suspend operator fun invoke() = rangeFetchCall(repository, start, end)
}
