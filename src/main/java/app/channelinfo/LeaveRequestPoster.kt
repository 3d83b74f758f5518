package app.channelinfo

import kotlinx.coroutines.launch

/**
 * Sends the request to leave the MCN; once the server's reply is published to leaveRequestState,
 * [onSent] runs.
 */
fun ChannelInfoViewModel.postLeaveRequest(onSent: () -> Unit) {
    safeScope().launch {
        SendLeaveRequestCoroutine(this@postLeaveRequest).invoke()
        onSent()
    }
}
