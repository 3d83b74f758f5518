package app.notifications

import app.remote.calls.NoArgRequestJob
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.NotificationMuteModel

suspend fun GiftViewModel.fetchMuteSettingsCoroutine() {
    val response = repository.request(NoArgRequestJob(repository, null))
    // A null data field is published as-is, clearing any previously observed mute state.
    muteLiveData.value = (response as BaseResponse<*>).data as NotificationMuteModel?
}
