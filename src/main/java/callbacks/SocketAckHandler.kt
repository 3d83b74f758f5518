package callbacks

import app.media.AppLogger

/** Logs the server's answer to a live-room request; [kind] names the request. */
class SocketAckHandler(val kind: Int) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        AppLogger.log("socket ack $kind: $answer")
    }
}
