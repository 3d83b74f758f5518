/*
 * Sends a channel update and passes the returned channel to profileUpdated; a null body does
 * nothing, so neither the request nor the callback runs.
 */
package app.channel2

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import com.drasavio.android.model.ChannelInformModel

suspend fun SpaceEditViewModel.updateChannelCoroutine(body: UpdateMyChannelBody?, callback: () -> Unit) {

    body?.let {

        val result = spaceRepository.updateChannel(body) as BaseResponse<ChannelInformModel>

        result.suspendResult {
            profileUpdated(body, callback, it)
        }

    }

}
