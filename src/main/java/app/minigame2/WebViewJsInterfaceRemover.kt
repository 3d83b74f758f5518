package app.minigame2

import android.webkit.WebView
import app.ui.helpers.AppUtils
import com.google.common.net.InternetDomainName

// A utility class to remove JavaScript interface when required
class WebViewJsInterfaceRemover(
    private val webView: WebView?,
    private val host: FeedConstants
) {

    /**
     * A page with no URL gives an empty host; a host InternetDomainName cannot parse counts as
     * not matching, so the interface is removed.
     */
    fun removeInterface() {
        val url = webView?.url
        val urlHost = url?.let { AppUtils.extractHost(it) } ?: ""
        val topPrivateDomain = runCatching { InternetDomainName.from(urlHost).topPrivateDomain().toString() }.getOrNull()

        // Compares the registrable domain, so any subdomain of the allowed host keeps the
        // interface.
        if (topPrivateDomain != host.allowedHost) {
            // Remove the JavaScript interface if the page's domain does not match the allowed domain
            webView?.removeJavascriptInterface("TeviJSInterface")
        }
    }
}
