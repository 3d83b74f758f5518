/*
 * Fetches child replies for a query and token, with the two middle arguments fixed.
 */
package app.remote.calls

import retrofit2.Response

suspend fun fetchChildRepliesLambda(repository: PostRepository, query: String, token: String): Response<*> {
    return repository.api.getChildReplies(query, "", 10, token)
}
