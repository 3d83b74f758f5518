package app.remote.calls

class DonationFetchCall(
    private val id: String,
    private val owner: ChannelTask, completion: Any? = null
) : suspend () -> Any? {

    /**
     * Calling an instance returns the raw fetchDonation response for the given id.
     */
    override suspend fun invoke(): Any? {
        return owner.api.fetchDonation(id)
    }
}
