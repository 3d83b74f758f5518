/*
 * Rewrites each outgoing request before it is sent: DELETE URLs gain a trailing slash, JSON and
 * platform headers are added, and a bearer token is attached when a listener is set. The token
 * comes from the first one present among the repository's access token, its anonymous token, its
 * cached token, and a JSON token stored in shared preferences. A token read from preferences is
 * cached on the repository so later requests skip that read. With no listener or no token, the
 * request goes out without an Authorization header.
 */
package app.json

import com.drasavio.android.model.TokenModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import okhttp3.Response as ApiConfig
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import app.prefs.SharedPrefsStore
import resources.ResourceUtils
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository

class AuthInterceptor : Interceptor {
    @JvmField
    var tokenListener: SyncListener? = null

    override fun intercept(chain: Chain): ApiConfig {
        var url = chain.request().url.toString()
        val request = chain.request()
        // Only DELETE requests change, and only when the URL lacks a trailing slash, so a path
        // ending in /items/7 becomes /items/7/ while other methods keep their URL.
        if (request.method == "DELETE" && !url.endsWith("/", false)) {
            url += "/"
        }
        val newRequest = request.newBuilder()
        newRequest.url(url)

        // addHeader appends rather than replaces, so a header of the same name already on the
        // request stays alongside these.
        newRequest.addHeader("Accept", "application/json")
        newRequest.addHeader("Content-Type", "application/json")
        newRequest.addHeader("Tevi-Platform", "android")
        newRequest.method(request.method, request.body)

        // Read once into a local so every check below uses the same listener, which is treated as
        // a TokenRepository.
        val tokenListener = this.tokenListener
        if (tokenListener != null) {
            val token = (tokenListener as TokenRepository).getToken()?.accessToken

            if (token != null) {
                newRequest.addHeader("Authorization", "Bearer $token")
            } else {
                val anonymousToken =
                    (tokenListener as TokenRepository).getAnonymousToken()?.accessToken

                if (anonymousToken != null) {
                    newRequest.addHeader("Authorization", "Bearer $anonymousToken")
                } else {
                    // Fall back to the stored anonymous token and cache it on the repository
                    val cachedRefreshToken =
                        (tokenListener as TokenRepository).cachedRefreshToken
                            ?: run {
                                // An empty or missing preference skips parsing, and a parse
                                // failure is logged and yields null, so nothing is cached and the
                                // next request reads the preference again.
                                val prefs =
                                    SharedPrefsStore.instance.getPrefs()
                                        .getString("KEY_ANONYMOUS_TOKEN_FIREBASE", "")
                                val stored =
                                    if (prefs != null && prefs.length != 0) {
                                        try {
                                            MoshiHelper.moshiHelper.adapter(TokenModel::class.java).fromJson(prefs)
                                        } catch (e: Exception) {
                                            ResourceUtils.logMessage("toObject: ", e.localizedMessage, "MoshiHelper")
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                stored?.also { (tokenListener as TokenRepository).cachedRefreshToken = it }
                            }

                    val cachedToken = cachedRefreshToken?.accessToken
                    if (cachedToken != null) {
                        newRequest.addHeader("Authorization", "Bearer $cachedToken")
                    }
                }
            }
        }

        return chain.proceed(newRequest.build())
    }
}
