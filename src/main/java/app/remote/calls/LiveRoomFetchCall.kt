package app.remote.calls

/**
 * Takes no input; returns whatever getLiveEventsLatest yields, untyped as Any.
 */
suspend fun liveRoomFetchCall(repository: AccountTask): Any {
    return repository.api.getLiveEventsLatest()
}

/** The call as an object, in the argument order its callers use. */
class LiveRoomFetchCall(private val repository: AccountTask, completion: Any? = null) {
    suspend operator fun invoke() = liveRoomFetchCall(repository)
}
