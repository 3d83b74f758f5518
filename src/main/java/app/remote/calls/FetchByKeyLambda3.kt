/*
 * Deletes the reply reaction identified by key through the PostRepository API.
 */
package app.remote.calls

internal class FetchByKeyLambda3(
    private val repository: PostRepository,
    private val key: String
) {
    suspend operator fun invoke() = repository.api.deleteReplyReaction(key)
}
