/*
 * Wraps one affiliate-program fetch by post id as a suspend callable.
 */
package app.remote.calls

internal class FetchByIdLambda4(
    private val repository: LiveTask,
    private val postId: Long
) {
    suspend operator fun invoke() = repository.api.getAffiliateProgram(postId)
}
