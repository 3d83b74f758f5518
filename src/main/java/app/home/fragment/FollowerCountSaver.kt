/*
 * Looks up the channel by its stored slug and saves its follower count under
 * CHANNEL_FOLLOWER_COUNT in shared preferences, storing 0 when data or count is null.
 */
package app.home.fragment

import app.remote.calls.fetchChannelInform

import app.prefs.SharedPrefsStore

suspend fun saveFollowerCount(viewModel: ViewerMainViewModel) {
    val channelRepo = viewModel.accountRepository
    val channelId = SharedPrefsStore.instance.getChannelSlug()
    val response = channelRepo.fetchChannelInform(channelId)
    SharedPrefsStore.instance.put(
        "CHANNEL_FOLLOWER_COUNT",
        response.data?.followerCount ?: 0
    )
}
