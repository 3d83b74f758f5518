package app.action

import android.webkit.WebView
import app.ui.helpers.extractHost
import com.google.common.net.InternetDomainName

// Removes the JS bridge when the page's top private domain differs from the expected host
fun removeJs(wv: WebView?, linkHost: String): suspend () -> Unit {
    return {
        // An absent WebView or URL becomes a string that InternetDomainName rejects, which leads
        // to removal.
        val url = wv?.url?.extractHost() ?: ""
        // Hosts without a public suffix (or no URL at all) count as not matching
        val domain = runCatching { InternetDomainName.from(url).topPrivateDomain().toString() }.getOrNull()
        // A null domain never equals linkHost, so the bridge is removed unless the top private
        // domain matches exactly.
        if (domain != linkHost) {
            wv?.removeJavascriptInterface("TeviJSInterface")
        }
    }
}
