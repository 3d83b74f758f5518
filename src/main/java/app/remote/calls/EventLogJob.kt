package app.remote.calls

/**
 * Background job that sends an event code for the given channel.
 */
class EventLogJob(
    private val eventCode: String?,
    private val channelId: String,
    private val repository: EventApi,
    completion: Any? = null) {
    suspend operator fun invoke(): Any? {
        val body = mutableMapOf<String, String>()
        // A null event code is sent as an empty string, so the key is always present.
        body["event_code"] = eventCode ?: ""

        // The channel id goes in the path and the code goes in the body map.
        return repository.api.subscribeViaVipPass(channelId, body)
    }
}
