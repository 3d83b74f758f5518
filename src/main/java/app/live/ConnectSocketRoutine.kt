/*
 * Hands a SocketReconnectCallback built from these arguments to the view model's sync listener
 * session.
 */
package app.live

import com.google.firebase.perf.metrics.Trace

internal class ConnectSocketRoutine(
    private val viewModel: LiveViewModel,
    private val roomId: String,
    private val token: String,
    private val startTime: Long,
    private val trace: Trace
) {
    suspend operator fun invoke() {
        // Here token becomes the callback's userKey, not the token it connects with.
        viewModel.syncListener.withSession(SocketReconnectCallback(viewModel, roomId, token, startTime, trace))
    }
}
