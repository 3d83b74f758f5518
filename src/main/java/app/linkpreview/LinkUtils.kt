/*
 * Classifies and resolves url strings, and runs preview fetches on the IO dispatcher, printing
 * their exceptions instead of rethrowing them. Koin lookups go through the global context.
 */
package app.linkpreview

import org.koin.core.context.GlobalContext
import android.net.Uri
import android.webkit.URLUtil
import java.net.URI
import java.net.URISyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.billing.api.FileDownloadApi

object LinkUtils : KoinComponent {

    /**
     * Resolved from Koin only on first access; SYNCHRONIZED makes concurrent first reads share one
     * lookup.
     */
    val lazyHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<FileDownloadApi>() }
    val mutex = Mutex()

    /**
     * Exceptions from the fetch are printed, not rethrown, so the caller carries on after a
     * failure.
     */
    suspend fun runOnIo(url: String, s: () -> Unit, f: (Any?) -> Unit) {
        try {
            withContext(Dispatchers.IO) { LinkPreviewFetch(url, s, f).run() }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Entries are lowercase, so the path must be lowercased before lookup.
     */
    private val downloadExtensions = setOf(
        "apk", "aab", "ipa", "exe", "msi", "dmg", "deb", "rpm", "appimage",
        "zip", "rar", "7z", "tar", "gz", "tgz", "bz2", "xz",
        "mp4", "mov", "avi", "mkv", "webm", "flv", "3gp", "m4v",
        "mp3", "wav", "flac", "aac", "m4a", "ogg", "opus",
        "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "odt", "ods", "odp",
        "iso", "img", "bin", "dat", "obb"
    )

    fun isWebUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false

        val uri = Uri.parse(url)
        val domainRegex = Regex("^(?!-)[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,6}$")
        val isDomain = uri.host.let { !it.isNullOrEmpty() && it.matches(domainRegex) }

        // Paths containing a space are also rejected.
        return uri.scheme in listOf("http",
            "https") && isDomain && uri.path?.contains(" ") != true
    }

    /**
     * Compares the lowercased path text after its last dot with downloadExtensions; no path, no
     * dot, or a trailing dot gives false.
     */
    fun hasDownloadExtension(url: String?): Boolean {
        return try {
            val path = Uri.parse(url).path?.lowercase() ?: return false
            val lastDot = path.lastIndexOf('.')
                .takeIf { it >= 0 && it < path.length - 1 } ?: return false

            path.substring(lastDot + 1) in downloadExtensions
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * Resolves [url] against [base] when [url] is not a valid absolute url;
     * a valid url is returned unchanged.
     */
    fun resolveUrl(base: String, url: String): String {
        if (!URLUtil.isValidUrl(url)) {
            val uri = try {
                URI(base)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                null
            }
            return uri?.resolve(url)?.toString() ?: url
        }
        return url
    }

    /**
     * KoinComponent lookups such as lazyHelper use the app-wide Koin container.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
