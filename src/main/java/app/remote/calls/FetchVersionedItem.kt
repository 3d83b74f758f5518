package app.remote.calls

import retrofit2.Response

/**
 * Pins the subscription lookup to version "v2"; id may be null.
 */
suspend fun fetchVersionedItem(repository: EventApi, id: String?): Response<*> {
    return repository.api.getMySubscriptionsForChannel(id, "v2")
}
