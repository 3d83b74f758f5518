package app.remote.calls

/**
 * Calls the API with the given channel id.
 */
class ChannelFetchContinuation(
    private val repository: AccountTask,
    private val channelId: String, completion: Any? = null
) : suspend () -> Any? {
    /**
     * Returns the raw API result; no mapping is done here.
     */
    override suspend operator fun invoke(): Any? =
        repository.api.fetchChannel(channelId)
}
