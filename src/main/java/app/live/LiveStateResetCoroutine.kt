package app.live

// Resets five of the view model's boolean state flows to false, one after another.
suspend fun resetLiveState(viewModel: LiveRoomViewModel) {

    // The five writes are separate, so a collector can see some flags cleared and others still
    // set.
    viewModel.stateOne.value = false
    viewModel.stateTwo.value = false
    viewModel.stateThree.value = false
    viewModel.stateFour.value = false
    viewModel.stateFive.value = false
}
