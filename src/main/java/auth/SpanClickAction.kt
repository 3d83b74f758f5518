/*
 * Kinds 2 and 3 open a fixed web page through a view intent; every other kind, not only 4, calls
 * onNavigationResult(6, null).
 */
package auth

import android.content.Intent
import android.net.Uri
import com.drasavio.android.ui.login.LoginFragment

/** Clickable text on the login screen: kind 2 terms of service, 3 privacy policy, 4 email sign-in. */
class SpanClickAction(private val fragment: LoginFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> open("https://legal.example/terms-of-service.html")
            3 -> open("https://legal.example/privacy.html")
            else -> fragment.onNavigationResult(6, null)
        }
    }

    private fun open(url: String) {
        // Starting the activity can throw when no app handles the link; the error is only printed.
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
