package app.remote.calls

import retrofit2.Response

/**
 * Forwards the map unchanged to the notification mute config endpoint.
 */
suspend fun InviteTask.sendMapRequest(
    params: Map<String?, Any?>
): Response<*> {
    return api.updateNotificationMuteConfig(params)
}
