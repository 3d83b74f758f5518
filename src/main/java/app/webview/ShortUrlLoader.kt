package app.webview

import androidx.core.content.edit
import app.media.AppLogger
import app.prefs.SharedPrefsHelper
import app.remote.calls.PushTokenRepository
import com.drasavio.android.base.BaseResponse
import kotlinx.coroutines.launch

/** Gives [onComplete] the short form of [url], from the cache or the server (see ShortUrlLoader). */
fun ExternalLinkViewModel.loadShortUrl(url: String, onComplete: (String?) -> Unit) {
    safeScope(false).launch { ShortUrlLoader(url, onComplete, this@loadShortUrl).load() }
}

class ShortUrlLoader(
    private val url: String,
    private val onComplete: (String?) -> Unit,
    private val viewModel: ExternalLinkViewModel
) {
    suspend fun load() {
        // The full url is the preference key, and an empty string means no cached short form.
        val raw = SharedPrefsHelper.sharedPrefs.getString(url, "") as String

        // A cached value is returned without any network call.
        if (raw.isNotEmpty()) {
            onComplete(raw)
        } else {
            val token = (viewModel.repository as PushTokenRepository).fetchPageByToken(url)
            // Null when the response has no data map or no "url_shortener" entry.
            val short_url = ((token as BaseResponse).data as Map<*, *>?)?.get("url_shortener") as String?

            try {
                SharedPrefsHelper.sharedPrefs
                    .edit {
                        // A null short url is stored as an empty string, so a later load finds
                        // no cached value and asks the server again.
                        putString(url, short_url ?: "")
                    }
            } catch (e: Exception) {
                AppLogger.error("SharedPrefsHelper", "put", e)
                e.printStackTrace()
            }
            onComplete(short_url)
        }
    }
}
