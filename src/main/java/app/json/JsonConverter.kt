/*
 * Optionally points every request at another server. When the KEY_E_BA_DM preference is true, the
 * scheme, host and port of the URL stored under KEY_UVMD replace those of the request, while its
 * path and query stay unchanged.
 */
package app.json

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response as ApiConfig
import okhttp3.Request as ApiEndpoint
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import app.prefs.SharedPrefsStore

class JsonConverter : Interceptor {
    override fun intercept(chain: Chain): ApiConfig {
        val endpoint: ApiEndpoint = chain.request()
        var targetUrl = endpoint.url

        // When enabled, redirect the request to the scheme, host and port stored under KEY_UVMD
        if (SharedPrefsStore.instance.getPrefs().getBoolean("KEY_E_BA_DM", false)) {
            val url = SharedPrefsStore.instance.getPrefs().getString("KEY_UVMD", "") as String
            try {
                // An unparsable stored URL yields null and the request keeps its URL. Any
                // exception thrown during the rewrite is swallowed, and targetUrl still holds the
                // original because it is assigned only after the builder succeeds.
                val urlParts = try {
                    url.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (urlParts != null) {
                    val builder = targetUrl.newBuilder()
                    builder.scheme(urlParts.scheme)
                    builder.host(urlParts.host)
                    val port = urlParts.port
                    if (port <= 0 || port >= 65536) {
                        throw IllegalArgumentException("unexpected port: $port")
                    }
                    builder.port(port)
                    targetUrl = builder.build()
                }
            } catch (e: Exception) {
                // Keep the original URL if the override can't be applied
            }
        }

        val newRequest = endpoint.newBuilder()
        newRequest.url(targetUrl)
        return chain.proceed(newRequest.build())
    }
}
