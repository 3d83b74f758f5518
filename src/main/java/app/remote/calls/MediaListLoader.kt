package app.remote.calls

import retrofit2.Response

/** Loads paginated image/video media from the channel. */
internal class MediaListLoader(
    private val repository: PostRepository,
    private val page: Int
) {
    /**
     * Requests only threads whose media type is VIDEO or IMAGE, for the given page of the own
     * channel.
     */
    suspend operator fun invoke() = repository.api.getMyChannelThreadsByMediaType(page, listOf("VIDEO", "IMAGE"))
}
