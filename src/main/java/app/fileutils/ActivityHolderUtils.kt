package app.fileutils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import java.io.File
import java.io.IOException
import java.util.UUID

/** The image picker's files: copies of picked content and the file the camera writes, both in the cache folder. */
object ActivityHolderUtils {

    private fun pickerFolder(context: Context): File = File(context.cacheDir, "EasyImage").apply { mkdirs() }

    /** Copies the content at [uri] into a new file of the picker's folder, named with the content's extension. */
    @JvmStatic
    fun fileFromUri(context: Context, uri: Uri): File {
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
        val file = File(pickerFolder(context), "${UUID.randomUUID()}.$extension")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    /** A new empty image file for the camera to write, with the content uri the camera app is given. */
    @JvmStatic
    @Throws(IOException::class)
    fun createCameraFile(context: Context): MediaFile {
        val file = File.createTempFile("camera_${System.currentTimeMillis()}", ".jpg", pickerFolder(context))
        return MediaFile(FileProvider.getUriForFile(context, context.packageName + ".provider", file), file)
    }
}
