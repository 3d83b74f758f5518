/*
 * Flips the view model's fourth flag by emitting its current value negated.
 */
package app.channel3

internal suspend fun toggleFourthFlag(viewModel: ChannelPaidViewModel) {
    viewModel.fourthFlagState.emit(!viewModel.fourthFlagFlow.value)
}
