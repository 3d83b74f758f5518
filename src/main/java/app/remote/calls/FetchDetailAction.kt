/*
 * Invoke deletes the social link with the given id through service.api.
 */
package app.remote.calls

class FetchDetailAction(private val id: String, private val service: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = service.api.deleteSocialLink(id)
}
