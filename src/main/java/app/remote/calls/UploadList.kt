package app.remote.calls

/**
 * Sends the whole list in one notification settings update.
 */
suspend fun InviteTask.uploadList(params: List<Map<String?, Any?>>): GeneralResponse<*> {
    return api.updateNotificationSettings(params)
}
