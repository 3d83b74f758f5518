package app.remote.calls

/**
 * Forwards the timestamp unchanged to getDailyRevenueDetail; no unit conversion happens here.
 */
suspend fun ChannelTask.timestampCall(timestamp: Long) = api.getDailyRevenueDetail(timestamp)

/** The call as an object, in the argument order its callers use. */
class TimestampCall(private val repository: ChannelTask, private val timestamp: Long, completion: Any? = null) {
    suspend operator fun invoke() = repository.timestampCall(timestamp)
}
