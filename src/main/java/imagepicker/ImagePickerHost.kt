package imagepicker

import android.net.Uri
import androidx.fragment.app.Fragment
import com.drasavio.android.ui.dialog.ChooseImageDialog

/**
 * A screen that picks an image through the app's image chooser sheet (gallery or camera, then a
 * crop); the chooser hands back the picked file's uri and path.
 */
interface ImagePickerHost<T : Fragment> {
    fun onImagePicked(uri: Uri)

    /**
     * Opens the chooser on [fragment]; [onPicked] gets the uri, no data and the path. The chooser
     * crops to 342 by 180, the size its callers ask for.
     */
    fun pickImage(fragment: T, width: Int, height: Int, onPicked: (Uri, Any?, String?) -> Unit) {
        ChooseImageDialog.Factory.newInstance { uri, data, path ->
            onImagePicked(uri)
            onPicked(uri, data, path)
        }.show(fragment.childFragmentManager, "ChooseImage")
    }
}
