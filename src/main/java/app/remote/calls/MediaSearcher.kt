package app.remote.calls

import retrofit2.Response

/** Loads channel threads for the given type, keyword and cursor. */
internal class MediaSearcher(
    private val type: Int,
    private val keyword: String,
    private val cursor: String,
    private val repository: PostRepository
) {
    /**
     * The first argument is always an empty string; type, keyword and cursor pass through.
     */
    suspend operator fun invoke() =
        repository.api.getMyChannelThreads("", type, keyword, cursor)
}
