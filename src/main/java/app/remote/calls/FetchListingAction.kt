/*
 * Invoke unpins the channel with the given id through service.api.
 */
package app.remote.calls

class FetchListingAction(private val id: String, private val service: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = service.api.unpinChannel(id)
}
