/*
 * Flips the view model's second flag by emitting its current value negated.
 */
package app.channel3

internal suspend fun toggleSecondFlag(viewModel: ChannelPaidViewModel) {
    viewModel.secondFlagState.emit(!viewModel.secondFlagFlow.value)
}
