/*
 * Requests the mute setting with a no-argument job through inviteTask and stores the response data
 * in events; the class exposes that same call as a suspend block that takes a CoroutineScope.
 */
package app.notifications

import app.remote.calls.NoArgRequestJob
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.NotificationMuteModel
import kotlinx.coroutines.CoroutineScope

suspend fun GiftViewModel.fetchMuteSettingsCoroutine() {
    val response = inviteTask.request(NoArgRequestJob(inviteTask, null))
    // The casts throw ClassCastException if the response is not a BaseResponse or its data has
    // another type; null data is stored as null.
    events.value = (response as BaseResponse<*>).data as NotificationMuteModel?
}

/** fetchMuteSettingsCoroutine as the block that SaveSettingsCoroutine launches. */
class FetchMuteSettingsCoroutine(private val viewModel: GiftViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchMuteSettingsCoroutine()
}
