package app.remote.calls

/**
 * Takes no input; returns whatever getLiveEventsLatest yields, untyped as Any.
 */
suspend fun liveRoomFetchCall(repository: AccountTask): Any {
    return repository.api.getLiveEventsLatest()
}
