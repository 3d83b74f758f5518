package app.json

import androidx.recyclerview.widget.m_2
import com.ixrevan.sns.internal.core.presentation.base.adapter.b_2
import extensions.isTrue
import http.ApiConfig
import http.ApiEndpoint
import http.Chain
import http.Interceptor
import app.prefs.SharedPrefsStore

class JsonConverter : Interceptor {
    override fun intercept(chain: Chain): ApiConfig {
        val endpoint: ApiEndpoint = chain.request()
        var targetUrl = endpoint.url

        // When enabled, redirect the request to the scheme, host and port stored under KEY_UVMD
        if ((b_2.f(SharedPrefsStore.instance, "KEY_E_BA_DM", false) as Boolean).isTrue()) {
            // The stored value is parsed as a URL; a parse error gives null and the original URL
            // is kept.
            val url = SharedPrefsStore.instance.getPrefs().getString("KEY_UVMD", "") as String
            try {
                val urlParts = try {
                    val parser = m_2()
                    parser.k(null, url)
                    parser.b()
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (urlParts != null) {
                    val builder = targetUrl.newBuilder()
                    builder.l(urlParts.scheme)
                    builder.i(urlParts.host)
                    val port = urlParts.port
                    // Only ports 1 to 65535 are accepted; anything else throws and the catch below
                    // keeps the original URL.
                    if (port <= 0 || port >= 65536) {
                        throw IllegalArgumentException("unexpected port: $port")
                    }
                    builder.b = port
                    targetUrl = builder.b()
                }
            } catch (e: Exception) {
                // Keep the original URL if the override can't be applied
            }
        }

        // The rebuilt request always uses targetUrl, which equals the original URL when the
        // override is off or fails.
        val newRequest = endpoint.newBuilder()
        newRequest.url = targetUrl
        return chain.proceed(newRequest.build())
    }
}
