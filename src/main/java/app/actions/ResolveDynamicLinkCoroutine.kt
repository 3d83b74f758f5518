/*
 * Waits 1.2 seconds when the user is logged in, then asks Firebase Dynamic Links for the link
 * carried by the intent and reports it through the callback.
 */
package app.actions

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal suspend fun MainViewModel.resolveDynamicLink(intent: Intent, callback: (Uri?) -> Unit) {
    if (isLoggedIn()) {
        delay(1200)
    }
    try {
        // suspendCoroutine joins the Task's success and failure listeners into one suspending
        // result; a null PendingDynamicLinkData yields a null Uri.
        val deepLink = suspendCoroutine<Uri?> { continuation ->
            Firebase.dynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    continuation.resume(pendingDynamicLinkData?.link)
                }.addOnFailureListener { e -> continuation.resumeWithException(e) }
        }
        callback(deepLink)
    } catch (e: Exception) {
        // A failed lookup is rethrown by the continuation and ends here, so the callback receives
        // null and is never skipped.
        callback(null)
    }
}
