package app.remote.calls

import retrofit2.Response

/**
 * Sends the whole list in one notification settings update.
 */
suspend fun InviteTask.uploadList(params: List<Map<String?, Any?>>): Response<*> {
    return api.updateNotificationSettings(params)
}
