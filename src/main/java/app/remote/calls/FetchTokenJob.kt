/*
 * Invoking it passes key to the holder api's deletePost and returns its result.
 */
package app.remote.calls

internal class FetchTokenJob(private val holder: PostRepository, private val key: String) {
    suspend operator fun invoke() = holder.api.deletePost(key)
}
