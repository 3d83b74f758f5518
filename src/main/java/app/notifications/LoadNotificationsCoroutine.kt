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
        // Both requests run concurrently; each catches its own exceptions so one failure does not
        // cancel the other inside coroutineScope.
        val deferredSmart = async {
            try {
                val smartResponse = repository.request(SmartNotificationRequest(repository, null))
                val smartData = (smartResponse as BaseResponse<*>).data as SmartNotificationModel?
                val isEnabled = smartData?.enable == true
                smartNotificationEnabled.emit(isEnabled)

                val typesResponse = repository.request(NoArgFetchJob(repository, null))
                @Suppress("UNCHECKED_CAST")
                val types = (typesResponse as BaseResponse<*>).data as List<NotificationTypeModel>?
                if (types != null) {
                    // Every type is stamped with the same smart flag, so the list reflects the
                    // state fetched just before it.
                    val updated = types.map { model -> model.copy(smartEnabled = isEnabled) }
                    notificationTypes.value = updated
                } else {
                    // A null types payload publishes an empty list so observers are not left with
                    // stale entries.
                    notificationTypes.value = emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val deferredMute = async {
            try {
                val response = repository.request(NoArgRequestJob(repository, null))
                muteLiveData.value = (response as BaseResponse<*>).data as NotificationMuteModel?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // awaitAll will ensure both the deferredSmart and deferredMute are completed before returning
        listOf(deferredSmart, deferredMute).awaitAll()
    }
}
