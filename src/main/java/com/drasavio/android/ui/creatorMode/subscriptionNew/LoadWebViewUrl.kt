/*
 * Suspend block that loads a URL into a WebView and logs the view's user agent.
 */
package com.drasavio.android.ui.creatorMode.subscriptionNew

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import app.media.AppLogger

class LoadWebViewUrl(
    private val view: WebView,
    private val url: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null url turns into an empty string, so only "?version=v5" is loaded; "page" would
        // become "page?version=v5".
        view.loadUrl((url ?: "") + "?version=v5")
        AppLogger.log("loadUrl ----${view.settings.userAgentString}")
    }
}
