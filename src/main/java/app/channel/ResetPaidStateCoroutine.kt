/*
 * Emits the stored VIP-account flag from SharedPrefsStore into the fragment's loadingState.
 */
package app.channel


import app.prefs.SharedPrefsStore
internal suspend fun resetPaidStateCoroutine(
    playbackViewModel: ChannelInformFragment2
)
{
    playbackViewModel.loadingState.emit(
        SharedPrefsStore
            .instance
            .isVipAccount()
    )
}
