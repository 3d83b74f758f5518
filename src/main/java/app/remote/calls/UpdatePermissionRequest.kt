package app.remote.calls

/**
 * Fetches the feature toggles of the channel with the given id.
 */
class UpdatePermissionRequest(private val channelId: String, private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.getChannelFeatureToggles(channelId)
}
