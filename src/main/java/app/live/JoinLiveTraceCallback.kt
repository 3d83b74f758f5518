/*
 * Runs when the socket answers a join request, then finishes the timing and starts the room's
 * layout. It stores the milliseconds since startTime as a metric on the optional Firebase
 * Performance trace and stops the trace. It then sets a layout according to roomType, requests the
 * current layout through hostManager and calls onLiveStarted. Kind 0 also handles TYPE_OBS,
 * choosing L1 or P1 from obsEnabled; any other kind handles only create and resume.
 */
package app.live

import app.eventlist.ResponseCallback
import app.socket.RoomClient
import com.google.firebase.perf.metrics.Trace
import com.drasavio.socket.model.SocketResponseModel

class JoinLiveTraceCallback(
    val startTime: Long,
    val trace: Trace?,
    val viewModel: LiveViewModel,
    val hostManager: RoomClient,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Throws ClassCastException unless the response is a SocketResponseModel, before any
        // timing is recorded.
        val response = p1 as SocketResponseModel<*>
        when (kind) {
            0 -> {
                trace?.putMetric("join_as_host_ss_duration", System.currentTimeMillis() - startTime)
                trace?.stop()

                if (viewModel.roomType == "TYPE_CREATE_LIVE") {
                    hostManager.changeLayout(viewModel.eventModel?.code ?: "", viewModel.roleState.value, ResponseCallback(20))
                } else if (viewModel.roomType == "TYPE_RESUME_LIVE") {
                    viewModel.resumeLive(false)
                } else if (viewModel.roomType == "TYPE_OBS") {
                    if (viewModel.obsEnabled.value) {
                        hostManager.changeLayout(viewModel.eventModel?.code ?: "", "L1", ResponseCallback(21))
                    } else {
                        hostManager.changeLayout(viewModel.eventModel?.code ?: "", "P1", ResponseCallback(22))
                    }
                }

                // Runs for every roomType, including values that match none of the branches above;
                // a missing event code is sent as an empty string.
                hostManager.getLayout(viewModel.eventModel?.code ?: "", LiveSocketListener(hostManager, viewModel, 18))
                viewModel.onLiveStarted()
            }
            else -> {
                trace?.putMetric("join_as_host_ss_duration", System.currentTimeMillis() - startTime)
                trace?.stop()

                if (viewModel.roomType == "TYPE_CREATE_LIVE") {
                    hostManager.changeLayout(viewModel.eventModel?.code ?: "", viewModel.roleState.value, ResponseCallback(27))
                } else if (viewModel.roomType == "TYPE_RESUME_LIVE") {
                    viewModel.resumeLive(false)
                }

                hostManager.getLayout(viewModel.eventModel?.code ?: "", LiveSocketListener(hostManager, viewModel, 20))
                viewModel.onLiveStarted()
            }
        }
    }
}
