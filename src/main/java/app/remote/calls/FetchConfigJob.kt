/*
 * Invoking it calls the holder api's removeAllBookmarks, which takes no arguments, and returns its
 * result.
 */
package app.remote.calls

internal class FetchConfigJob(private val holder: PostRepository) {
    suspend operator fun invoke() = holder.api.removeAllBookmarks()
}
