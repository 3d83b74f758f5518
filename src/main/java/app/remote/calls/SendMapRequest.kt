package app.remote.calls

import retrofit2.Response

/**
 * Forwards the map unchanged to the notification mute config endpoint.
 */
suspend fun InviteTask.sendMapRequest(
    params: Map<String, Long>
): Response<*> {
    return api.updateNotificationMuteConfig(params)
}

/** The call as an object, in the argument order its callers use. */
class SendMapRequest(private val repository: InviteTask, private val params: Map<String, Long>, completion: Any? = null) {
    suspend operator fun invoke() = repository.sendMapRequest(params)
}
