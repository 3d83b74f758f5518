package app.channel3

// Publishes the given flag to the confirm state
suspend fun FlagPoster(viewModel: ChannelPaidViewModel, enabled: Boolean) {
    // Emits the flag as given, true or false.
    viewModel.confirmState.emit(enabled)
}
