package app.remote.calls

/**
 * Fetches the feature toggles of the live room's channel (the room's id is its channel's id).
 */
class AuthInfoRequest(private val roomId: String, private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.getChannelFeatureToggles(roomId)
}
