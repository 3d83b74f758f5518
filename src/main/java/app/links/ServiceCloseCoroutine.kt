/*
 * Suspends while passing a null argument to service.registerWebTrigger.
 */
package app.links

internal suspend fun LinkHandler.closeService() {
    service.registerWebTrigger(null)
}
