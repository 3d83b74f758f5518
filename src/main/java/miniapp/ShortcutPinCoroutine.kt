package miniapp

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun shortcutPinCoroutine(fragment: MiniAppFragment) {

    val shortcutManager =
        ContextCompat.getSystemService(fragment.requireActivity(), ShortcutManager::class.java)

    // Nothing to do when the launcher cannot pin shortcuts
    if (shortcutManager == null || !shortcutManager.isRequestPinShortcutSupported) {
        return
    }


    // The link string serves as the shortcut id (the intent data carries the same link with the mini
    // app URL encoded), so pinning the same mini app again reuses that id.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fragment.shareableLink + "?miniapp=" + Uri.encode(fragment.url)))


    // The icon is loaded off the main thread; the cast throws if loadShortcutIcon returns null or
    // a non-Bitmap.
    val bitmap = withContext(Dispatchers.IO) { loadShortcutIcon(fragment) } as Bitmap

    val shortcut =
        ShortcutInfo.Builder(fragment.requireActivity(), fragment.shareableLink + "?miniapp=" + fragment.url)
            .setShortLabel(fragment.name)
            .setLongLabel("Open ${fragment.name}").setIcon(Icon.createWithBitmap(bitmap))
            .setIntent(intent).build()


    shortcutManager.requestPinShortcut(shortcut, null)

}

/** FaviconLoader's lookup: the mini app's thumb, else the page's favicon, else the bundled icon. */
@Suppress("UNCHECKED_CAST")
private suspend fun kotlinx.coroutines.CoroutineScope.loadShortcutIcon(fragment: MiniAppFragment): Any? =
    (FaviconLoader(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
