/*
 * Lets page script call the app: every call is logged and answered with a string naming the
 * action, and action.quitGame closes the dialog on the main thread.
 */
package app.webview

import android.webkit.JavascriptInterface
import app.base.launchOnMain
import app.media.AppLogger

class JsBridge(private val fragment: ExternalLinkDialogFragment) {
    @JavascriptInterface
    fun jsCall(action: String, p1: String): String {
        AppLogger.debug("TeviJavaScriptInterface $action --- $p1", "")
        if(action == "action.quitGame") {
            fragment.launchOnMain {
                fragment.dismiss()
            }
        }
        return "receive action: $action"
    }
}
