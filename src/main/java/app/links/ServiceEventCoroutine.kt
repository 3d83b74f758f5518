package app.links

import android.net.Uri
import android.view.InputEvent

/**
 * Passes the given uri and input event to service.registerSource unchanged.
 */
internal suspend fun LinkHandler.serviceEvent(uri: Uri, event: InputEvent) {
    service.registerSource(uri, event)
}
