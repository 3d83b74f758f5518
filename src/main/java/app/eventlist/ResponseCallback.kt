package app.eventlist

import app.media.AppLogger
import com.drasavio.socket.model.SocketResponseModel

/**
 * The answer callback of the host's change_layout requests once it has joined as host
 * (JoinLiveTraceCallback): an answer with an error code is logged under the request's [kind].
 */
class ResponseCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        val model = response as? SocketResponseModel<*> ?: return
        if (model.errCode != 0) {
            AppLogger.e("JoinLiveTraceCallback - change layout $kind - Error ${model.errCode} ${model.message}")
        }
    }
}
