/*
 * Connects the socket client to the room with the received token, then records the elapsed
 * reconnect time on the trace and stops it.
 */
package app.live

import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.ui.helpers.AppUtils
import com.google.firebase.perf.metrics.Trace

internal class SocketReconnectCallback(
    private val viewModel: LiveViewModel,
    private val roomKey: String,
    private val userKey: String,
    private val startTime: Long,
    private val trace: Trace
) : (String) -> Unit {
    override fun invoke(token: String) {
        val forceIpv4 = AppUtils.toBooleanOrFalse(SharedPrefsStore.get<Boolean>("ENABLE_FORCE_IPV4_SOCKET"))

        viewModel.socketClient.connect(roomKey, token, forceIpv4, userKey)

        try {
            // Elapsed milliseconds since startTime: a start of 1000 and a current time of 1450
            // record 450.
            trace.putMetric("reconnect_duration_ms", System.currentTimeMillis() - startTime)
            trace.stop()
        } catch (e: Exception) {
            AppLogger.error(e.message, viewModel.logTag, "connectSocket")
        }
    }
}
