/*
 * Fetches listWheelOfFortuneHistory for an id, twenty entries per call, from offset.
 */
package app.remote.calls

suspend fun fetchInboxSuspend(source: ViewTask, id: String, offset: Int) = run {
    val limit = 20
    source.api.listWheelOfFortuneHistory(id, limit, offset)
}
