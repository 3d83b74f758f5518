package app.remote.calls

import retrofit2.Response

/**
 * Pins the subscription lookup to version "v2"; id may be null.
 */
suspend fun fetchVersionedItem(repository: EventApi, id: String?): Response<*> {
    return repository.api.getMySubscriptionsForChannel(id.orEmpty(), "v2")
}

/** The call as an object, in the argument order its callers use. */
class FetchVersionedItem(private val id: String?, private val repository: EventApi, completion: Any? = null) {
    suspend operator fun invoke() = fetchVersionedItem(repository, id)
}
