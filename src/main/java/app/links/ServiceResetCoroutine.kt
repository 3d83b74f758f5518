package app.links

/**
 * Suspends while passing a null argument to service.registerWebSource.
 */
internal suspend fun LinkHandler.resetService() {
    service.registerWebSource(null)
}
