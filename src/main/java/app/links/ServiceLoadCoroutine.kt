package app.links

/**
 * Calls service.deleteRegistrations with a null argument and discards any result.
 */
internal suspend fun LinkHandler.loadService() {
    service.deleteRegistrations(null)
}
