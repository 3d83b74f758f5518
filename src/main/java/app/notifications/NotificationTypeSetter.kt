/*
 * Sends the flag to the server and refetches the types, stores each with that flag (or an empty
 * list if the fetch gives null), then publishes the flag to flow.
 */
package app.notifications

import app.remote.calls.NoArgFetchJob
import com.drasavio.android.model.NotificationTypeModel

suspend fun GiftViewModel.setNotificationTypes(enable: Boolean) {
    inviteTask.api.updateSmartNotification(mapOf("enable" to enable))
    @Suppress("UNCHECKED_CAST")
    val data = inviteTask.request(NoArgFetchJob(inviteTask, null)).data as List<NotificationTypeModel>?
    state.value = (
        data?.map { it.copy(isEnableSmartNotify = enable) } ?: listOf<NotificationTypeModel>()
    )
    flow.value = enable
}
