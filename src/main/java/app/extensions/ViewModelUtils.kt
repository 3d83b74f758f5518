package app.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

object ViewModelUtils {
    @JvmStatic
    fun launch(owner: LifecycleOwner, block: Any): Job = app.ext.ViewModelUtils.launch(owner, block)

    /** Shares the text with the app of the given package, or through the system chooser when that app is missing. */
    @JvmStatic
    fun shareTextToApp(fragment: Fragment, text: String?, packageName: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        share(fragment, intent, packageName)
    }

    /** Shares the image through the system chooser. */
    @JvmStatic
    fun shareBitmap(fragment: Fragment, bitmap: Bitmap) {
        val uri = imageUri(fragment, bitmap) ?: return
        fragment.startActivity(Intent.createChooser(imageIntent(uri), null))
    }

    /** Shares the image with the app of the given package, or through the system chooser when that app is missing. */
    @JvmStatic
    fun shareBitmapToApp(fragment: Fragment, bitmap: Bitmap, packageName: String) {
        val uri = imageUri(fragment, bitmap) ?: return
        share(fragment, imageIntent(uri), packageName)
    }

    private fun imageIntent(uri: Uri) =
        Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    // The image is stored in the shared pictures so that the receiving app can read it.
    @Suppress("DEPRECATION")
    private fun imageUri(fragment: Fragment, bitmap: Bitmap): Uri? {
        val path = MediaStore.Images.Media.insertImage(fragment.requireContext().contentResolver, bitmap, "share", null)
        return path?.let { Uri.parse(it) }
    }

    private fun share(fragment: Fragment, intent: Intent, packageName: String) {
        try {
            fragment.startActivity(Intent(intent).setPackage(packageName))
        } catch (e: ActivityNotFoundException) {
            fragment.startActivity(Intent.createChooser(intent, null))
        }
    }
}
