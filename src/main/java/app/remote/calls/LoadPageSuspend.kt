/*
 * Calls getCollectionPostsBefore with mode fixed at 1, reordering the caller's arguments.
 */
package app.remote.calls

suspend fun loadPageSuspend(count: Int, timestamp: Long, key: String, token: String, source: PostRepository) = run {
    val mode = 1
    source.api.getCollectionPostsBefore(key, mode, count, timestamp, token)
}
