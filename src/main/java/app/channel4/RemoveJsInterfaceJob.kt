/*
 * Removes the TeviJSInterface bridge from the web view when the top private domain of its current
 * page differs from the fragment's detailDomain.
 */
package app.channel4

import android.webkit.WebView
import app.ui.helpers.AppUtils
import com.google.common.net.InternetDomainName

internal class RemoveJsInterfaceJob(
    private val webView: WebView?,
    private val jsHost: ChannelDetailFragment
) {
    suspend operator fun invoke() {
        val host = webView?.url?.let { AppUtils.extractHost(it) } ?: ""
        // A missing, blank or unparsable host gives null here, which differs from any non-null
        // detailDomain.
        val domain = runCatching { InternetDomainName.from(host).topPrivateDomain().toString() }.getOrNull()
        if (domain != jsHost.detailDomain) {
            if (webView != null) {
                webView.removeJavascriptInterface("TeviJSInterface")
            }
        }
    }
}
