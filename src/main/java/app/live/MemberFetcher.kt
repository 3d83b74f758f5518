package app.live

suspend fun fetchMember(viewModel: LiveRoomViewModel, userId: String) {
    // Child data is loaded from the deleteMessage response.
    viewModel.messageOps.deleteMessage(userId).suspendResult { response ->
        loadSubMember(viewModel, response)
    }
}
