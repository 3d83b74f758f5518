/*
 * Invoking it calls the holder api's deleteThread with query, sending an empty string when query
 * is null.
 */
package app.remote.calls

internal class SearchJob(private val query: String?, private val holder: ChatRepository) {
    suspend operator fun invoke() = holder.api.deleteThread(query.orEmpty())
}
