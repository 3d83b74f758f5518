package jj

import android.net.Uri
import androidx.fragment.app.Fragment
import com.drasavio.android.ui.dialog.ChooseImageDialog

/**
 * A screen that picks an image: once it may ([onPermissionGranted]), [pickImage] opens the app's
 * image chooser, and the picked image comes to [setImageUri] before the screen's own handler.
 */
interface ImagePickerDelegate<T : Fragment> {

    fun onPermissionGranted(requestCode: Int)

    fun setImageUri(uri: Uri)

    /**
     * Opens the image chooser over [fragment]; [onResult] gets the picked image, the chooser's data
     * and the image's path. The chooser crops at its own size, so [cropWidth] and [cropHeight]
     * name the wanted ratio only.
     */
    fun pickImage(fragment: T, cropWidth: Int, cropHeight: Int, onResult: (Uri, Any?, String?) -> Unit) {
        val tag = "ChooseImageDialog"
        if (fragment.childFragmentManager.findFragmentByTag(tag) != null) return
        ChooseImageDialog.newInstance { uri, data, path ->
            setImageUri(uri)
            onResult(uri, data, path)
        }.show(fragment.childFragmentManager, tag)
    }
}
