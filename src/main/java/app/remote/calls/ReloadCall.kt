/*
 * Invoking it fetches the latest NSFW appeal from the PostRepository api and returns the raw
 * result.
 */
package app.remote.calls

class ReloadCall(
    private val postRepository: PostRepository
) {
    suspend operator fun invoke(): Any {
        return postRepository.api.getLatestNsfwAppeal()
    }
}
