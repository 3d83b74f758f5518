/*
 * Refreshes the stored session token once a request has been refused, and rebuilds that request so
 * the caller can retry it. The work runs under the tracker's mutex, and the tracker's isRunning
 * flag keeps overlapping callers from starting a second refresh. The flow reads the stored tokens,
 * calls the refresh endpoint, saves the new token and syncs the local user row. It then writes the
 * rebuilt request into the shared reference, or clears the session when no usable token results.
 */
package app.json

import app.ui.helpers.AppUtils
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import com.google.firebase.auth.FirebaseAuth
import com.drasavio.android.model.TokenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.Response

/**
 * Refreshes the access token under the tracker's lock. On success the failed request is
 * rebuilt with the new bearer token and stored in [tokenRef]; otherwise the token is cleared.
 */
class TokenRefreshContinuation(
    private val tracker: Tracker,
    private val tokenRef: Ref.ObjectRef<Request?>,
    private val authenticator: Response
) {

    /**
     * The result reaches the caller only through tokenRef. It stays unchanged whenever the refresh
     * is skipped or fails.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        tracker.mutex.withLock {
            run refresh@{
                // A refresh already marked as running makes this call skip straight to the
                // pendingCount check without touching tokens.
                if (tracker.isRunning) return@refresh
                tracker.isRunning = true
                // With no stored access token there is nothing to refresh, so the block ends early
                // and the session is left as it is.
                tracker.tokenRepository()?.getToken()?.accessToken ?: return@refresh
                val refreshTk = tracker.tokenRepository()?.getToken()?.refreshToken.orEmpty()

                if (refreshTk.isEmpty()) return@refresh

                val usr = FirebaseAuth.getInstance().currentUser
                // A signed-in Firebase user decides anonymity. Otherwise the stored token's flag
                // is used, and the result is null when no token is stored.
                val isA: Boolean? = if (usr != null) { usr.isAnonymous } else tracker.tokenRepository()?.getToken()?.isAnonymous?.let { AppUtils.isTrue(it) }

                var response: TokenModel? = null
                try {
                    // Perform API call
                    val userTkRef = tracker.userTaskLazy.value
                    val refToken = tracker.tokenRepository()?.getToken()?.refreshToken ?: ""

                    // A response with a null body or null data leaves response null, which leads
                    // to clearSession below.
                    response = userTkRef.api.refreshToken(hashMapOf("refresh_token" to refToken)).body()?.data
                } catch (e: Exception) {
                    tracker.tokenRepository()?.clearSession()
                    AppLogger.error("AuthenticatorImpl", "authenticate", e)
                    return
                }

                // Save response
                if (response != null) {
                    tracker.tokenRepository()?.saveToken(TokenModel(
                        accessToken = response.accessToken,
                        refreshToken = response.refreshToken,
                        isAnonymous = isA
                    ))

                    // Update local database
                    try {
                        val dao = tracker.userDaoLazy.value
                        val userId = SharedPrefsStore.getPrefs().getLong(
                            "KEY_USER_UID", 0L)
                        val userName = SharedPrefsStore.getPrefs().getString(
                            "key_channel_name", "") as String
                        val userAvatar = SharedPrefsStore.getPrefs().getString(
                            "KEY_CHANNEL_AVATAR", "") as String
                        val token = SharedPrefsStore.getPrefs().getString(
                            "KEY_TOKEN", "") as String

                        // A failure here is only printed, so applying the new token still goes
                        // ahead.
                        dao.updateUserCredentials(userId, userName, userAvatar, token)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Apply new token to the failed request
                    val applied = tracker.tokenRepository()?.getToken()?.accessToken?.let { tk ->
                        if (tk.isNotEmpty()) {
                            val request = authenticator.request
                            // header() replaces any existing Authorization value, while addHeader
                            // appends. A stored token "abc" becomes "Bearer abc".
                            tokenRef.element = request.newBuilder()
                                .url(request.url)
                                .addHeader("Accept", "application/json")
                                .addHeader("Content-Type", "application/json")
                                .method(request.method, request.body)
                                .header("Authorization", "Bearer $tk")
                                .build()
                        } else null
                    }
                    // applied is non-null only when a non-empty access token is stored, so a
                    // missing or empty token reaches clearSession().
                    if (applied != null) return@refresh
                }

                // No usable token after the refresh
                tracker.tokenRepository()?.clearSession()
            }
            // While other requests are still pending, isRunning stays true, so later callers skip
            // the refresh at the isRunning check.
            if (tracker.pendingCount == 0) {
                tracker.isRunning = false
            }
        }
    }

}
