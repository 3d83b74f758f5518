/*
 * Requests getPostReactions with query as id, the given page, and a fixed limit of 20.
 */
package app.remote.calls

suspend fun pagedListFetchCall(repository: PostRepository, query: String, page: Int): Any {
    return repository.api.getPostReactions(id = query, page = page, limit = 20)
}
