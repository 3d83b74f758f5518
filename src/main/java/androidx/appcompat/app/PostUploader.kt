package androidx.appcompat.app

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.feature.helpers.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * Fetches a mini app's media ("image" or "video") from its URL for the app: MiniAppFragment's
 * "action.createPost" keeps it in the cache for the create-post dialog (saveToGallery false), the
 * "action.downloadMedia" job stores it in the shared gallery. onSuccess gets the file's Uri, onError
 * the failure; both run on the main thread.
 */
class PostUploader {

    fun upload(
        scope: CoroutineScope,
        url: String,
        type: String?,
        saveToGallery: Boolean,
        onSuccess: (Uri) -> Unit,
        onError: (Throwable) -> Unit,
    ): Job = scope.launch {
        val result = runCatching {
            withContext(Dispatchers.IO) { fetch(url, type, saveToGallery) }
        }
        result.onSuccess(onSuccess).onFailure(onError)
    }

    private fun fetch(url: String, type: String?, saveToGallery: Boolean): Uri {
        val context = AppHelpers.getAppContext()
        val isVideo = type == "video"
        val name = "miniapp_${System.currentTimeMillis()}" + if (isVideo) ".mp4" else ".jpg"
        if (!saveToGallery) {
            val file = File(context.cacheDir, name)
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            return Uri.fromFile(file)
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, if (isVideo) "video/mp4" else "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES)
        }
        val collection = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val resolver = context.contentResolver
        val uri = resolver.insert(collection, values) ?: error("The gallery refused the new entry")
        try {
            URL(url).openStream().use { input ->
                (resolver.openOutputStream(uri) ?: error("The gallery entry cannot be written")).use { input.copyTo(it) }
            }
        } catch (e: Throwable) {
            runCatching { resolver.delete(uri, null, null) }
            throw e
        }
        return uri
    }
}
