package app.channel3

// Sets the enabled state to true
suspend fun TruePoster(viewModel: ChannelPaidViewModel) {
    // Only ever emits true; never resets the state.
    viewModel.enabledState.emit(true)
}
