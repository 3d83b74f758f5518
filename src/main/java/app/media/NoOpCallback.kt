package app.media

/** No-op callback for a single fetched value. */
object NoOpCallback : (Any?) -> Unit {
    /**
     * Discards the value, for callers that need a callback but no result.
     */
    override fun invoke(value: Any?) = Unit
}
