package app.channelinfo

/**
 * Refreshes customer state and clears the leave request before notifying.
 */
class ClearMcnCoroutine(
    private val viewModel: ChannelInfoViewModel,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {

        viewModel.repository.safeApiCall { viewModel.repository.refreshCustomerState() }
        // Null here hides the leave-request views in the fragment.
        viewModel.leaveRequestState.emit(null)

        onComplete()
    }
}
