package app.actions

/**
 * Runs the pair call for [requestId] and [requestType] and hands a successful result to [callback].
 */
class FetchPlaybackJob(
    private val viewModel: MainViewModel,
    private val requestId: String,
    private val requestType: String,
    private val callback: (Any?) -> Unit
) {
    suspend fun execute() {
        // Only the success branch is handled, so a failed pair call never reaches the callback and
        // leaves it uninvoked.
        viewModel.configRepository.pairCall(requestId, requestType).suspendResult(
            result = {
                callback.invoke(it)
            }
        )
    }
}
