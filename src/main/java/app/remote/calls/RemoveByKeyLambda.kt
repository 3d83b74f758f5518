/*
 * Deletes the reply identified by key through the PostRepository API.
 */
package app.remote.calls

internal class RemoveByKeyLambda(
    private val repository: PostRepository,
    private val key: String
) {
    suspend operator fun invoke() = repository.api.deleteReply(key)
}
