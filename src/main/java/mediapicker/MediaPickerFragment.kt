package mediapicker

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.widget.PopupWindow
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.MutableStateFlow

/** The media picker sheet: the device's files, narrowed to the album picked in the folder popup. */
class MediaPickerFragment : BottomSheetDialogFragment() {
    var fileLoader: MediaFileLoader? = null
    var folderPopupWindow: PopupWindow? = null
}

/** Loads the device's images and videos from the media store into [files]. */
class MediaFileLoader(context: Context) {
    val files = MutableStateFlow<List<Uri>>(emptyList())
    val query = MediaQuery(context, files)
    private val imagesAndVideos = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
    private val imageAndVideoTypes = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())

    /** Loads the files of every album; [videosOnly] keeps the videos alone. */
    fun loadAll(append: Boolean, videosOnly: Boolean, clear: Boolean) {
        if (videosOnly) {
            query.load(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?", arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()), append, clear)
        } else {
            query.load(imagesAndVideos, imageAndVideoTypes, append, clear)
        }
    }

    /** Loads the images and videos of the album named [albumName], in place of what was shown. */
    fun loadAlbum(albumName: String) =
        query.load("bucket_display_name=? AND ($imagesAndVideos)", arrayOf(albumName) + imageAndVideoTypes, false, true)
}

/** One media-store query: the rows matching [load]'s selection, newest first. */
class MediaQuery(private val context: Context, private val files: MutableStateFlow<List<Uri>>) {
    fun load(selection: String?, selectionArgs: Array<String>?, append: Boolean, clear: Boolean) {
        val uri = MediaStore.Files.getContentUri("external")
        val found = ArrayList<Uri>()
        context.contentResolver.query(
            uri, arrayOf(MediaStore.Files.FileColumns._ID), selection, selectionArgs,
            MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) found.add(ContentUris.withAppendedId(uri, cursor.getLong(0)))
        }
        // clear drops what was shown before; otherwise append keeps it ahead of the new rows.
        files.value = if (append && !clear) files.value + found else found
    }
}
