package app.remote.calls

class DonationFetchCall(
    private val id: String,
    private val owner: ChannelTask, completion: Any? = null
) : suspend () -> Any? {

    /**
     * Calling an instance returns the raw response for the channel with the given slug.
     */
    override suspend fun invoke(): Any? {
        return owner.api.getChannelBySlug(id)
    }
}
