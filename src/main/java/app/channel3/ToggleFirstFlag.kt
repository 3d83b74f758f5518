/*
 * Flips the view model's first flag by emitting its current value negated.
 */
package app.channel3

internal suspend fun toggleFirstFlag(viewModel: ChannelPaidViewModel) {
    viewModel.firstFlagState.emit(!viewModel.firstFlagFlow.value)
}
