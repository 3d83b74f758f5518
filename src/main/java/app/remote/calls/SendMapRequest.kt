package app.remote.calls

/**
 * Forwards the map unchanged to the notification mute config endpoint.
 */
suspend fun InviteTask.sendMapRequest(
    params: Map<String?, Any?>
): GeneralResponse<*> {
    return api.updateNotificationMuteConfig(params)
}
