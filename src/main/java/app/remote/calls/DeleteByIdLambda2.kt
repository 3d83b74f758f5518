package app.remote.calls

/**
 * Fetches the direct-donation config of the channel with the given slug.
 */
class DeleteByIdLambda2(private val slug: String, private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.getDirectDonationConfig(slug)
}
