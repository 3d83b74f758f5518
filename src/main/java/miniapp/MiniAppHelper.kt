/*
 * Keeps process-wide mini app state: a map of cached content models and a set of listeners told
 * whenever that cache is released or shrunk. releaseAll and removeCachedModel first clear and
 * destroy each affected model's WebView, then drop the models and notify the listeners.
 * buildMiniAppUrl reads the user id, channel slug, language, locale and a stored version from
 * SharedPrefsStore to build the launch URL. The show helpers pack the mini app fields into a
 * Bundle and open MiniAppBottomSheet with it.
 */
package miniapp

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.drasavio.android.model.MiniAppContentCachedModel
import app.media.AppLogger
import app.prefs.SharedPrefsStore

object MiniAppHelper {

    /**
     * removeCachedModel looks entries up by the shareable link stored under
     * "KEY_SHAREABLE_MINI_APP".
     */
    val cachedModels = mutableMapOf<String, MiniAppContentCachedModel>()

    /**
     * A set, so adding the same lambda instance twice keeps one entry and one removal drops it.
     */
    val clearListeners = mutableSetOf<() -> Unit>()

    /** Adds a listener that is invoked after every release or removal. */
    fun register(listener: () -> Unit) {
        clearListeners.add(listener)
    }

    /** Removes a listener added by [register]. */
    fun unregister(listener: () -> Unit) {
        clearListeners.remove(listener)
    }

    /**
     * Stored under "KEY_VERSION" plus the key. getVersionedString reads the same composed key, and
     * buildMiniAppUrl passes the base URL as the key.
     */
    fun putVersionedString(key: String, value: String) =
        SharedPrefsStore.instance.put("KEY_VERSION$key", value)

    fun releaseAll() {
        // Destroys every cached WebView before the map is emptied. Models without a WebView are
        // simply dropped.
        cachedModels.forEach { entry ->
            val model = entry.value
            model.stateWebView?.let { webView ->
                webView.clearHistory()
                webView.destroy()
            }
        }
        cachedModels.clear()
        notifyListeners()
    }

    fun removeCachedModel(args: Bundle) {
        // A missing argument falls back to an empty key. Listeners are notified whether or not
        // anything was removed.
        val url = args.getString("KEY_SHAREABLE_MINI_APP", "") ?: ""
        cachedModels.remove(url)?.let { model ->
            model.stateWebView?.let { webView ->
                webView.clearHistory()
                webView.destroy()
            }
        }
        notifyListeners()
    }

    fun buildMiniAppUrl(defaultMiniAppUrl: String, campaignId: String): String {
        // Needs the language preference to be set, because a null result fails the non-null cast.
        // The same applies to the user id read below.
        val lan = SharedPrefsStore.instance.get<String>("Locale.Helper.Selected.Language") as String
        val version = getVersionedString(defaultMiniAppUrl)
        val uri = Uri.parse(defaultMiniAppUrl)
            .buildUpon()
            .appendQueryParameter(
                "user",
                (SharedPrefsStore.instance.get<Long>("KEY_USER_UID") as Long).toString()
            )
            .appendQueryParameter(
                "slug",
                SharedPrefsStore.instance.getChannelSlug()
            )
            .apply {
                if (campaignId.isNotEmpty()) {
                    appendQueryParameter("campaign", campaignId)
                }
            }
            .appendQueryParameter(
                "lan", when (SharedPrefsStore.instance.getLocale().country) {
                    "TW" -> "${lan}_Hant"
                    "CN" -> "${lan}_Hans"
                    else -> lan
                }
            )
            .apply {
                // "v" is added only when a non-empty version was stored for this base URL. For
                // example, uid 42, an empty campaign and no version give only user=42, slug and
                // lan.
                if (version?.isNotEmpty() == true) {
                    appendQueryParameter("v", version)
                }
            }
            .apply {
                if ("production".contains("tvlive")) {
                    appendQueryParameter("platform", "tevi-live")
                }
            }
            .build()
            .toString()
        AppLogger.debug("urlMiniApp $uri")
        return uri
    }

    fun getVersionedString(key: String): String? =
        SharedPrefsStore.instance.get<String>("KEY_VERSION$key")

    fun notifyListeners() = clearListeners.forEach { it.invoke() }

    /**
     * The fixed tag "MiniAppBottomSheet" is the name the sheet is registered under in the
     * FragmentManager.
     */
    fun showBottomSheet(args: Bundle, fragmentManager: FragmentManager) =
        MiniAppBottomSheet().apply { arguments = args }
            .show(fragmentManager, "MiniAppBottomSheet")

    // The callers pass the mini app's url, name, shareable link, thumb, id, space id, description
    // and verified badge; the last argument is their default-argument mask and is not read.
    fun showMiniAppSheet(
        url: String,
        name: String,
        shareable: String,
        thumb: String,
        appId: String,
        spaceId: String,
        des: String?,
        verified: String?,
        fragmentManager: FragmentManager,
        mask: Int
    ) = showBottomSheet(Bundle().apply {
        // These keys form the argument contract read by MiniAppBottomSheet. The shareable value is
        // also the key removeCachedModel uses to drop the cached model.
        putString("KEY_URL_MINI_APP", url)
        putString("KEY_NAME_MINI_APP", name)
        putString("KEY_SHAREABLE_MINI_APP", shareable)
        putString("KEY_THUMB_MINI_APP", thumb)
        putString("KEY_MINI_APP_ID", appId)
        putString("KEY_MINI_APP_SPACE_ID", spaceId)
        putString("KEY_MINI_APP_DES", des)
        putString("KEY_MINI_APP_VERIFIED", verified)
    }, fragmentManager)

}
