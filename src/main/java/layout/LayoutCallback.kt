package layout

import app.media.AppLogger

/**
 * The error callback of the go-live screen's seat layouts and room requests: a failure is logged
 * under the step that [kind] names.
 */
class LayoutCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        if (error is Throwable || error is String) {
            AppLogger.e("NewGoLiveActivity - layout step $kind - Error $error")
        }
    }
}
