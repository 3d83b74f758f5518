package app.remote.calls

/**
 * Passes start and end through in that order, without checking that start <= end.
 */
suspend fun rangeFetchCall(repository: EventApi, start: Int, end: Int): Any {
    return repository.api.getSubscriptionPackages(start, end)
}
