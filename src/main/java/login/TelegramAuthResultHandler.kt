/*
 * Checks one web view request for the fragment. A path whose second segment is "cancel" dismisses
 * the fragment. A URL that starts with siteUrl followed by "/#tgAuthResult=" has the result from
 * its fragment passed to onAuthResult, and then the fragment is dismissed.
 */
package login

import android.net.Uri
import android.webkit.WebResourceRequest

internal class TelegramAuthResultHandler(
    private val request: WebResourceRequest?,
    private val fragment: TelegramAuthFragment
) {
    fun handle() {
        if (request != null) {
            try {
                val pathSegments = request.url?.pathSegments
                // For example, a path "/auth/cancel" gives the segments [auth, cancel], which
                // matches.
                if (pathSegments != null && pathSegments.size >= 2 && pathSegments.getOrNull(1) == "cancel") {
                    fragment.dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Handle callback
        val url = request?.url.toString()
        if (url.isNotEmpty() && url.startsWith(fragment.siteUrl + "/#tgAuthResult=")) {
            val uri: Uri = Uri.parse(url)
            val urlFragment = uri.fragment
            // substringAfter falls back to the whole fragment when the marker is absent.
            // "tgAuthResult=abc" gives "abc".
            val tgAuthResult = urlFragment?.substringAfter("tgAuthResult=", urlFragment)

            if (!tgAuthResult.isNullOrEmpty()) {
                // Pass the auth result to the callback
                fragment.onAuthResult?.invoke(tgAuthResult)

                // Dismiss the fragment after successful auth
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
