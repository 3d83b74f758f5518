package app.remote.calls

import com.drasavio.android.model.NotificationTypeUpdateBody
import retrofit2.Response

/**
 * Sends the whole list in one notification settings update.
 */
suspend fun InviteTask.uploadList(params: List<NotificationTypeUpdateBody>): Response<*> {
    return api.updateNotificationSettings(params)
}

/** The call as an object, in the argument order its callers use. */
class UploadList(private val repository: InviteTask, private val params: List<NotificationTypeUpdateBody>, completion: Any? = null) {
    suspend operator fun invoke() = repository.uploadList(params)
}
