/*
 * Sends the event id as the only event_id entry of a map to leavePkGame, returning the result.
 */
package app.remote.calls

class SendEventLambda(
    private val eventId: String,
    private val repository: VoteTask,
    completion: Any? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val map = LinkedHashMap<String, String>()
        map.put("event_id", eventId)
        return repository.api.leavePkGame(map)
    }
}
