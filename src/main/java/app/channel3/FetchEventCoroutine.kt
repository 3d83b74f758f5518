/*
 * Requests the event for the view model's channelId from the chat repository and passes the call's
 * result to AnalyticsForwardCoroutine, which emits it.
 */
package app.channel3

import app.remote.calls.getEvent

class FetchEventCoroutine(
    val  viewModel: ChannelPaidViewModel,) {

    suspend operator fun invoke(){
        val call = viewModel.chatRepository.getEvent(viewModel.channelId)
        call.suspendResult(AnalyticsForwardCoroutine(
            viewModel =  viewModel,),)
    }
}
