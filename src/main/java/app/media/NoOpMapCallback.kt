package app.media

/** No-op callback for a map of fetched values. */
object NoOpMapCallback : (Map<*, *>) -> Unit {
    /**
     * Ignores the map, for callers that need a callback but no result.
     */
    override fun invoke(map: Map<*, *>) = Unit
}
