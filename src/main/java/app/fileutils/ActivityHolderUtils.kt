package app.fileutils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.callbacks.FileUtils
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import java.io.File
import java.io.IOException

/** The image picker's files: copies of picked content and the file the camera writes, in the cache folder. */
object ActivityHolderUtils {

    private fun pickerFolder(context: Context): File = File(context.cacheDir, "EasyImage").apply { mkdirs() }

    /** The picked content at [uri] as a file: FileUtils' copy into the cache folder. */
    @JvmStatic
    fun fileFromUri(context: Context, uri: Uri): File = FileUtils.getFile(context, uri)

    /** A new empty image file for the camera to write, with the content uri the camera app is given. */
    @JvmStatic
    @Throws(IOException::class)
    fun createCameraFile(context: Context): MediaFile {
        val file = File.createTempFile("camera_${System.currentTimeMillis()}", ".jpg", pickerFolder(context))
        return MediaFile(FileProvider.getUriForFile(context, context.packageName + ".provider", file), file)
    }
}
