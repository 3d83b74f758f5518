package app.home.fragment

import app.prefs.SharedPrefsStore

suspend fun saveFollowerCount(viewModel: ViewerMainViewModel) {
    val channelRepo = viewModel.channelRepository
    val channelId = SharedPrefsStore.instance.getChannelSlug()
    // Looks up by the stored channel slug, not the channel id.
    val response = channelRepo.getChannelInfo(channelId)
    SharedPrefsStore.instance.put(
        "CHANNEL_FOLLOWER_COUNT",
        response.data?.followerCount ?: 0
    )
}
