/*
 * Listens to one socket connection of a LiveViewModel. On connect it requests the room layout,
 * asks for the live status when watching an event that is not live, and creates the room when live
 * or after a reconnect on a new socket id. A disconnect either starts another connectSocketRoutine
 * with a fresh trace, on retry listeners, or shows a dialog. On retry listeners the first connect
 * or event closes the Firebase trace, and the shared isFirst ref keeps later callbacks from
 * recording again.
 */
package app.live

import app.media.AppLogger
import app.socket.SocketClient
import app.socket.SocketEventCallback
import app.socket.SocketEventListener
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * isFirst is shared with the caller: connect and event handlers both check it and set it once the
 * trace is closed, so only one outcome is recorded per attempt.
 */
class SocketConnectCallback(
    private val viewModel: LiveViewModel,
    private val isRetry: Boolean,
    private val isFirst: Ref.BooleanRef,
    private val startTime: Long,
    private val trace: Trace?,
    private val token: String,
    private val channelId: String,
) : SocketEventListener {

    // ── onConnect ─────────────────────────────────────────────────────
    override fun onConnect() {
        with(viewModel) {
            // With a changed connect time the layout is requested even for a missing event code,
            // sent as an empty string; otherwise a null code skips the request.
            if (currentTime() != lastConnectTime) {
                roomClient.getLayout(
                    event?.code ?: "",
                    app.live.LiveSocketListener(roomClient, this, 22)
                )
            } else {
                event?.code?.let { channel ->
                    roomClient.getLayout(
                        channel,
                        app.live.LiveSocketListener(roomClient, this, 21)
                    )
                }
            }

            if (liveType == "TYPE_WATCH_LIVE") {
                // A null event passes this check, but the let below then sends nothing, so the
                // status request only goes out for a known event that is not live.
                if (event == null || !event!!.isLive()) {
                    event?.code?.let { channel ->
                        val socketClient = roomClient.socket as SocketClient?
                        socketClient?.emitEvent(
                            "get_live_status",
                            channel,
                            // the answer goes to the room's live status handler
                            SocketEventCallback(app.live.LiveSocketListener(roomClient, this, 14), roomClient, 6)
                        )
                    }
                }
            }

            if (isLiveActive.value) {
                if (liveType == "TYPE_CREATE_LIVE") {
                    createLiveRoom()
                }
            } else {
                // Set by onReconnect; the room is rebuilt only once per socket id, e.g.
                // pendingRoomId "" and socketId "abc" stores "abc", clears the flag and calls
                // createLiveRoom, while a matching id leaves the flag set.
                if (needsReconnect) {
                    val socketClient = roomClient.socket as SocketClient?
                    if (pendingRoomId != socketClient?.socketId) {
                        pendingRoomId =
                            (roomClient.socket as SocketClient?)?.socketId ?: ""
                        needsReconnect = false
                        createLiveRoom()
                    }
                }
            }
        }

        if (isRetry) {
            if (!isFirst.element) {
                try {
                    val end = System.currentTimeMillis()
                    val duration = end - startTime
                    trace?.incrementMetric("connection_success_count", 1)
                    trace?.putMetric("connection_success_duration_ms", duration)

                    // Upper bounds are exclusive: 999 ms gives "<1s", 1000 gives "1-2s", 2500
                    // gives "2-3s".
                    val timeRange = when {
                        duration < 1000  -> "<1s"
                        duration < 2000  -> "1-2s"
                        duration < 3000  -> "2-3s"
                        duration < 4000  -> "3-4s"
                        duration < 5000  -> "4-5s"
                        else             -> ">5s"
                    }
                    trace?.putAttribute("connection_time_range", timeRange)
                    trace?.stop()

                    // Set only after stop succeeds; if anything above throws, the flag stays false
                    // and a later callback may record again.
                    isFirst.element = true
                    LiveViewModel.reportConnectionStatus()
                } catch (e: Exception) {
                    AppLogger.error(e.message, viewModel.logTag, "connectSocket")
                }
            }
        }
    }

    // ── onDisconnect ──────────────────────────────────────────────────
    override fun onDisconnect() {
        with(viewModel) {
            if (isRetry) {
                // A fresh trace measures the reconnect attempt
                val retryTrace = FirebasePerformance.getInstance().newTrace("socket_retry_trace")
                retryTrace.start()
                retryTrace.putAttribute("connection_status", "reconnect_auth")
                val retryStartTime = System.currentTimeMillis()
                createViewModelScope().launch {
                    connectSocketRoutine(
                        viewModel = this@with,
                        roomId = this@SocketConnectCallback.token,
                        channelId = this@SocketConnectCallback.channelId,
                        startTime = retryStartTime,
                        trace = retryTrace
                    )
                }
            } else {
                createViewModelScope().launch {
                    showDialogRoutine(
                        this@with,
                        this@SocketConnectCallback.token,
                        this@SocketConnectCallback.channelId
                    )
                }
            }
        }
        AppLogger.error("reconnectAuth", viewModel.logTag, "connectSocket")
    }

    // ── onError ───────────────────────────────────────────────────────
    override fun onError(e: Exception) {
        AppLogger.error(viewModel.logTag, "connectSocket", e)
    }

    // ── onReconnect ───────────────────────────────────────────────────
    override fun onReconnect() {
        // Only flags the reconnect; the next onConnect rebuilds the room.
        viewModel.needsReconnect = true
    }

    // ── onEvent ───────────────────────────────────────────────────────
    override fun onEvent(args: Array<Any?>) {
        AppLogger.error(
            try {
                // a missing or null first argument logs an empty message
                args[0]!!.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            },
            viewModel.logTag,
            "connectSocket"
        )

        // On retry listeners any event before an outcome is recorded counts as a failed connect.
        if (isRetry) {
            if (!isFirst.element) {
                try {
                    val end = System.currentTimeMillis()
                    val duration = end - startTime
                    trace?.putMetric("connection_fail_duration_ms", duration)
                    trace?.putAttribute("error_message", args.getOrNull(0)?.toString() ?: "")

                    // Records the failure's hour of day in UTC as two digits, 00 to 23.
                    val sdf = SimpleDateFormat("HH", Locale.getDefault())
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    trace?.putAttribute("utc_fail_time", sdf.format(System.currentTimeMillis()))
                    trace?.stop()

                    isFirst.element = true
                    viewModel.onConnectFailed()
                } catch (e: Exception) {
                    AppLogger.error(e.message, viewModel.logTag, "connectSocket")
                }
            }
        }
    }
}
