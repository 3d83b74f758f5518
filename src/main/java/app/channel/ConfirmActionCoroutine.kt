package app.channel

import app.remote.calls.EventApi

internal suspend fun confirmActionCoroutine(
    playbackViewModel: ChannelInformFragment2,
    token: String,
    action: String,
    onDone: ActionCallback
)
{
    (playbackViewModel.userRepository as EventApi)
        .sendMessage(token, action)

    // Runs only after sendMessage returns, so a throwing send skips the callback.
    onDone.invoke()
}
