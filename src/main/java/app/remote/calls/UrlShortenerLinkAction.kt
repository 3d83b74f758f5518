/*
 * Turns a key into an HTML link by using a short URL cached in shared preferences, or fetched and
 * then cached.
 */
package app.remote.calls

import app.prefs.SharedPrefsStore

import java.util.LinkedHashMap

internal class UrlShortenerLinkAction(
    private val key: String,
    private val prefs: PushTokenRepository,
    private val links: MutableMap<String, String>,
) {
    suspend operator fun invoke() {
        val cached = SharedPrefsStore.instance.get(key, "")
        // An empty cached value counts as missing, so a fetch is attempted.
        val shortUrl = cached.takeIf { it.isNotEmpty() } ?: run {
            val url = prefs.fetchPageByToken(key)
                .data?.get("url_shortener") ?: ""
            // Only a non-empty URL is cached; otherwise the key itself is used.
            if (url.isNotEmpty()) {
                SharedPrefsStore.instance.put(key, url)
                url
            } else key
        }

        // When no short URL was found, shortUrl equals key and links stays unchanged.
        if (shortUrl != key) {
            links[key] = """<a href='$shortUrl'>$key</a>"""
        }
    }
}
