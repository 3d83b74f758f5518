/*
 * Uploads one type's on/off state, then updates the matching entry in state and calls onComplete.
 */
package app.notifications

import app.remote.calls.UploadList
import com.drasavio.android.model.NotificationTypeModel
import com.drasavio.android.model.NotificationTypeUpdateBody
import java.util.Collections

suspend fun GiftViewModel.updateNotificationTypeCoroutine(
    uploadItem: NotificationTypeModel,
    onComplete: () -> Unit
) {
    // If this request throws, the exception propagates and neither state nor onComplete is
    // touched.
    inviteTask.request(
        UploadList(inviteTask, Collections.singletonList(
                NotificationTypeUpdateBody(uploadItem.id ?: "", uploadItem.turnOn == true)), null
        )
    )
    @Suppress("UNCHECKED_CAST")
    val current = state.value as List<NotificationTypeModel>?
    if (current != null) {
        // A matching entry is replaced by uploadItem with turnOn flipped from the stored value
        // (stored true gives false); entries with a null turnOn stay as they are.
        val updated = current.map { item ->
            if (item.id == uploadItem.id && item.turnOn != null) {
                uploadItem.copy(turnOn = !item.turnOn!!)
            } else {
                item
            }
        }
        state.value = updated
    }
    // This runs even when state was null and nothing was updated.
    onComplete()
}
