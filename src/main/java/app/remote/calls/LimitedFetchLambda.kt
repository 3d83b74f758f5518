/*
 * Invoking the object calls getMyChannelNsfwPosts and always passes the fixed limit of 10 held in
 * a private field.
 */
package app.remote.calls

/** `getMyChannelNsfwPosts(limit = ...)` service lambda. */
class LimitedFetchLambda(private val service: PostRepository) {
    private val limit = 10
    suspend operator fun invoke(): Any? = service.api.getMyChannelNsfwPosts(limit = limit)
}
