package app.links

/**
 * Returns whatever service.getMeasurementApiStatus returns, with no further processing.
 */
internal suspend fun LinkHandler.syncService() = service.getMeasurementApiStatus()
