package app.links

import android.net.Uri

/**
 * Passes the uri straight to service.registerTrigger and discards any result.
 */
internal suspend fun LinkHandler.serviceUri(uri: Uri) {
    service.registerTrigger(uri)
}
