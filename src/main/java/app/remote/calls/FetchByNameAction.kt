/*
 * Invoke asks service.api to unfollow the channel identified by name.
 */
package app.remote.calls

class FetchByNameAction(private val service: ChannelTask,private val name: String, completion: Any? = null) {
    suspend operator fun invoke() = service.api.unfollowChannel(name)
}
