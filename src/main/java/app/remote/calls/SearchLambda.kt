/*
 * Calls getPostReplies with query, an empty string, 10 and the given ordering.
 */
package app.remote.calls

suspend fun searchLambda(query: String, ordering: String, repository: PostRepository) =
    repository.api.getPostReplies(query, "", 10, ordering)
