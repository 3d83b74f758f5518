package app.remote.calls

/** The first [limit] image and video posts of a channel. */
class FetchMediaListLambda(private val repository: PostRepository, private val channelSlug: String, private val limit: Int, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.getChannelThreadsByMediaTypes(channelSlug, limit, listOf("VIDEO", "IMAGE"))
}
