package app.chat2

import android.app.Application
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.concurrent.thread

/**
 * The media grid's view model of [ChatSheetDialog], scoped to the sheet itself: [banks] holds the
 * content Uris of the device's images (and videos when asked), newest first unless told otherwise;
 * [closeAction] turns true when the media store can't be read, so the sheet closes.
 */
class ChatSheetViewModel(application: Application) : AndroidViewModel(application) {

    private val bankSource = MutableLiveData<List<Any>?>()
    private val closeSource = MutableLiveData(false)

    /** Reading banks starts loading them on first access. */
    val banks: LiveData<List<Any>?> by lazy { load(false, false, false); bankSource }

    val closeAction: LiveData<Boolean> get() = closeSource

    /** Queries the media store off the main thread; without [reload] a list already loaded stays. */
    fun load(includeVideos: Boolean, oldestFirst: Boolean, reload: Boolean) {
        if (!reload && bankSource.value != null) return
        val resolver = getApplication<Application>().contentResolver
        thread {
            try {
                val uris = ArrayList<Any>()
                val stores = mutableListOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                if (includeVideos) stores.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                val order = MediaStore.MediaColumns.DATE_ADDED + if (oldestFirst) " ASC" else " DESC"
                for (store: Uri in stores) {
                    resolver.query(store, arrayOf(MediaStore.MediaColumns._ID), null, null, order)?.use { cursor ->
                        while (cursor.moveToNext()) uris.add(ContentUris.withAppendedId(store, cursor.getLong(0)))
                    }
                }
                bankSource.postValue(uris)
            } catch (e: SecurityException) {
                closeSource.postValue(true)
            }
        }
    }
}
