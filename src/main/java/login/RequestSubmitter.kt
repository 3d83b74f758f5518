/*
 * Sends s through UpdateDisplayNameCall on the channel repository, cast as PushTokenRepository,
 * then emits null to errorState without checking the call's result.
 */
package login

import app.remote.calls.PushTokenRepository
import app.remote.calls.UpdateDisplayNameCall

internal class RequestSubmitter(private val viewModel: ChannelSetupViewModel,val s: String) {

    suspend fun submit() {
        (viewModel.channelRepository as PushTokenRepository).apply {
            safeApiCall(UpdateDisplayNameCall(s,this))
            viewModel.errorState.emit(null)
        }
    }
}
