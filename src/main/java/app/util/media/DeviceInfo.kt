package app.util.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.photopicker.ChooserMode
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Media file helpers that the file browser's items use. */
object DeviceInfo {

    /**
     * A new empty JPEG file, named by the time it is made, in the shared Pictures folder, for the
     * camera to write a photo into; throws IOException when the folder can't be made or written.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(): File {
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!folder.exists() && !folder.mkdirs()) {
            throw IOException("Can't make " + folder)
        }
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", folder)
    }

    /** The part of the file name after its last dot, without the dot; "" when it has none. */
    @JvmStatic
    fun getFileExtension(path: String): String = File(path).extension

    /**
     * The image picker's chooser: the gallery or documents pick that [mode] names (several items when
     * [allowMultiple]), offered beside the camera, which writes to [outputUri], in the CAMERA_ modes.
     */
    @JvmStatic
    fun createImageCaptureIntent(context: Context?, title: String?, mode: ChooserMode, outputUri: Uri, allowMultiple: Boolean): Intent {
        val pick = when (mode) {
            ChooserMode.CAMERA_AND_GALLERY -> Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            ChooserMode.CAMERA_AND_DOCUMENTS -> Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
            ChooserMode.VIDEO_AND_IMAGE_DOCUMENTS -> Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        }.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        val chooser = Intent.createChooser(pick, title)
        if (mode != ChooserMode.VIDEO_AND_IMAGE_DOCUMENTS) {
            val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        }
        return chooser
    }
}
