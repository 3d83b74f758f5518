package app.home.fragment

suspend fun saveFollowerCount(viewModel: ViewerMainViewModel) {
    val channelRepo = viewModel.channelRepository
    val channelId = SharedPrefsStore.instance.getChannelSlug()
    // Looks up by the stored channel slug, not the channel id.
    val response = channelRepo.getChannelInfo(channelId)
    SharedPrefsStore.instance.put(
        spKey = SharedPreferencesKey.CHANNEL_FOLLOWER_COUNT,
        data = response.data?.followerCount ?: 0
    )
}
