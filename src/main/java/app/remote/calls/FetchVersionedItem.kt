package app.remote.calls

/**
 * Pins the subscription lookup to version "v2"; id may be null.
 */
suspend fun fetchVersionedItem(repository: EventApi, id: String?): GeneralResponse<*> {
    return repository.api.getMySubscriptionsForChannel(id, "v2")
}
