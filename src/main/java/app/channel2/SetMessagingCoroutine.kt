package app.channel2

import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import com.drasavio.android.model.MessagingSettingModel

suspend fun SpaceEditViewModel.setMessaging(isSubscribers: Boolean, callback: (Boolean) -> Unit) {

    // Any value other than true selects "follower".
    val messaging = MessagingSettingModel(if (isSubscribers) "subscriber" else "follower")
    // With no loaded space the slug is sent empty.
    val slug = spaceState.value?.slug ?: ""
    val body = UpdateMyChannelBody(
        slug = slug,
        messaging = messaging
    )

    val result = spaceRepository.updateChannel(body)
    result.suspendResult {
        saveChannelSpace(callback, it)
    }
}
