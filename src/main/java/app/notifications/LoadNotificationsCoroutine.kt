/*
 * Loads two things at once inside one coroutineScope. One branch reads the smart-notification
 * flag, emits it to flow, then fetches the type list and stamps each type with that flag before
 * writing it to state. The other branch fetches the mute setting into events. Each branch catches
 * its own exceptions, so a failure in one does not cancel the other, and the function returns only
 * after both have finished.
 */
package app.notifications

import app.remote.calls.NoArgFetchJob
import app.remote.calls.NoArgRequestJob
import app.remote.calls.SmartNotificationRequest
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.NotificationMuteModel
import com.drasavio.android.model.NotificationTypeModel
import com.drasavio.android.model.SmartNotificationModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun GiftViewModel.loadNotificationsCoroutine() {
    coroutineScope {
        val deferredSmart = async {
            try {
                val smartResponse = inviteTask.request(SmartNotificationRequest(inviteTask, null))
                val smartData = (smartResponse as BaseResponse<*>).data as SmartNotificationModel?
                val isEnabled = smartData?.enable == true
                // The flag is emitted before the types request, so observers get it even if the
                // list fetch fails; a null response or a null enable counts as false.
                flow.emit(isEnabled)

                val typesResponse = inviteTask.request(NoArgFetchJob(inviteTask, null))
                @Suppress("UNCHECKED_CAST")
                val types = (typesResponse as BaseResponse<*>).data as List<NotificationTypeModel>?
                if (types != null) {
                    // copy keeps every other field; e.g. with enable true, a type whose
                    // isEnableSmartNotify was false comes out true.
                    val updated = types.map { model -> model.copy(isEnableSmartNotify = isEnabled) }
                    state.value = updated
                } else {
                    // Null data replaces any earlier list with an empty one.
                    state.value = emptyList<NotificationTypeModel>()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val deferredMute = async {
            try {
                val response = inviteTask.request(NoArgRequestJob(inviteTask, null))
                events.value = (response as BaseResponse<*>).data as NotificationMuteModel?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // awaitAll will ensure both the deferredSmart and deferredMute are completed before returning
        listOf(deferredSmart, deferredMute).awaitAll()
    }
}
