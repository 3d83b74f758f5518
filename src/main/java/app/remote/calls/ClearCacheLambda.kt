/*
 * Invoking it submits an NSFW appeal through the post repository's API.
 */
package app.remote.calls

import app.remote.calls.PostRepository

class ClearCacheLambda(private val repository: PostRepository) {
    suspend operator fun invoke() = repository.api.submitNsfwAppeal()
}
