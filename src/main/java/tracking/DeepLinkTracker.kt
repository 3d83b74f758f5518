package tracking

import android.net.Uri
import android.os.Bundle
import com.drasavio.android.base.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports each deep link that opens the app to analytics, with its query parameters and whether
 * the user was signed in; [lastLink] holds the last link found until it has been handled.
 */
object DeepLinkTracker {
    @JvmStatic var lastLink: String = ""

    @JvmStatic fun track(uri: Uri?, params: Map<String, String>?, loggedIn: Boolean) {
        val bundle = Bundle()
        bundle.putString("link", uri?.toString() ?: "")
        bundle.putString("path", uri?.path ?: "")
        bundle.putBoolean("logged_in", loggedIn)
        params?.forEach { (key, value) -> bundle.putString(key, value) }
        try {
            FirebaseAnalytics.getInstance(MainApplication.appContext).logEvent("deep_link_open", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
