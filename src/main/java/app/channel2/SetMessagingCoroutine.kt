/*
 * Sets whether subscribers or followers may message the channel by sending an update with the
 * current space slug. The returned channel then goes to saveChannelSpace, which stores it and
 * calls back.
 */
package app.channel2

import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import com.drasavio.android.model.MessagingSettingModel
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.ChannelInformModel

suspend fun SpaceEditViewModel.setMessaging(isSubscribers: Boolean, callback: (Boolean) -> Unit) {

    val messaging = MessagingSettingModel(if (isSubscribers) "subscriber" else "follower")
    val slug = spaceState.value?.slug ?: ""
    val body = UpdateMyChannelBody(
        slug = slug,
        messagingSettings = messaging
    )

    val result = spaceRepository.updateChannel(body)
    (result as BaseResponse<ChannelInformModel>).suspendResult {
        saveChannelSpace(callback, it)
    }
}
