package app.live

// Publishes the given list into the view model's channel list flow.
suspend fun channelList(viewModel: LiveRoomViewModel, items: List<Any>) {
    // emit suspends until every subscriber of the flow has accepted the list.
    viewModel.channelListFlow.emit(items)
}
