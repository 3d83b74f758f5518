package app.share

suspend fun Presenter.followingContinuation(
    lang: String,
    onFinish: () -> Unit
) {
    // A missing following list gives no ids. Already-followed channels are dropped before onFinish
    // runs.
    val spaceIds = channelRepository.getFollowingList(lang).data?.spaceIds ?: listOf()
    val data = channelRepository.getChannels(spaceIds).data
    channelsState.value = (data ?: listOf()).filter {
        !it.isFollowed
    }

    onFinish()
}
