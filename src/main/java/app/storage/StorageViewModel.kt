/*
 * Measures how much storage the app uses and how full the device is, and publishes the result as
 * one UIStorageResultModel through a StateFlow. refreshStorage adds up internal directories and,
 * depending on Android version, either MediaStore rows or app-specific external folders, then
 * reads device capacity from StatFs. clearCacheAndRefresh runs ClearCacheCoroutine, which wipes
 * storages and caches and then calls refreshStorage itself. deleteMediaByPath removes MediaStore
 * rows, and on Android 10 and later it forwards a recoverable permission error to
 * onRecoveryRequest, which the hosting fragment sets. The companion holds the recursive size,
 * MediaStore size, formatting and delete helpers used by both paths.
 */
package app.storage

import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.IntentSender
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import app.base.BaseViewModel
import app.feature.helpers.AppHelpers
import app.media.AppLogger
import app.remote.calls.FeedPostRepository
import app.remote.calls.SpaceRepository
import com.drasavio.android.model.DeviceStorageInfoModel
import com.drasavio.android.model.UIStorageResultModel
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StorageViewModel(
    val database: SpaceRepository,
    val repository: FeedPostRepository,
) : BaseViewModel() {

    /**
     * Stays null until the first refresh completes; the fragment skips null values.
     */
    private val _storageState = MutableStateFlow<UIStorageResultModel?>(null)
    val storageState = _storageState.asStateFlow()

    // Callback wrapper for Android 10+ Delete confirmation dialogs
    var onRecoveryRequest: ((IntentSender) -> Unit) = {

    }

    /**
     * Deletes every row in the eventId collection whose RELATIVE_PATH equals path exactly; rows in
     * subfolders do not match.
     */
    fun deleteMediaByPath(eventId: Uri, path: String) {
        try {
            val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.RELATIVE_PATH)
            val selection = "${MediaStore.Files.FileColumns.RELATIVE_PATH} = ?"
            val selectionArgs = arrayOf(path)

            AppHelpers.getAppContext().contentResolver.query(
                eventId, projection, selection, selectionArgs, null
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                // Each row is deleted through its own id-based content Uri; an exception from any
                // delete ends the loop, so the rows after it stay in place.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val contentUri = ContentUris.withAppendedId(eventId, id)
                    AppHelpers.getAppContext().contentResolver.delete(contentUri, null, null)
                }
            }
        } catch (e: Exception) {

            // RecoverableSecurityException exists only from Android 10, hence the version check;
            // on those versions only that exception reaches the callback, while below 10 the stack
            // trace is printed.
            when {
                // Native Android 10 (Q+) Storage Transactions Exception Wrapper
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    if (e is RecoverableSecurityException) {
                        onRecoveryRequest.invoke(e.userAction.actionIntent.intentSender)
                    }
                }
                else -> e.printStackTrace()
            }
        }
    }

    companion object {
        // Helper function to calculate the size of a directory in bytes
        fun getDirectorySize(dir: File?): Long {
            // Recursive byte count: a null or missing directory gives 0, and a directory whose
            // listFiles() returns null adds nothing.
            var size: Long = 0
            if (dir != null && dir.exists()) {
                val files = dir.listFiles()
                if (files != null) {
                    for (file in files) {
                        size += if (file.isDirectory) {
                            getDirectorySize(file)
                        } else {
                            file.length()
                        }
                    }
                }
            }
            return size
        }

        /**
         * Sums the SIZE column of rows in the eventId collection whose RELATIVE_PATH equals path;
         * no match or a null cursor gives 0.
         */
        fun getMediaSizeByPath(eventId: Uri, path: String): Long {
            var totalSize: Long = 0
            val projection: Array<String> =
                arrayOf<String>(MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.RELATIVE_PATH)

            // Exact match query for the specific subdirectories like "TeviApp/"
            val selection: String = "${MediaStore.Files.FileColumns.RELATIVE_PATH} = ?"
            val selectionArgs: Array<String> = arrayOf(path)

            AppHelpers.getAppContext().contentResolver.query(
                eventId,
                projection,
                selection,
                selectionArgs,
                null
            )?.use { cursor: Cursor ->
                val sizeColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                while (cursor.moveToNext()) {
                    totalSize += cursor.getLong(sizeColumn)
                }
            }
            return totalSize
        }

        fun getAppContext(viewModel: StorageViewModel): Context = AppHelpers.getAppContext()

        fun formatSize(viewModel: StorageViewModel, sizeBytes: Long): String {
            // Zero or negative input short-circuits to "0 MB" before the logarithm below, which
            // would otherwise fail for those values.
            if (sizeBytes <= 0) return "0 MB"

            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // Use math to find the correct unit automatically
            val digitGroup = (Math.log10(sizeBytes.toDouble()) / Math.log10(1024.0)).toInt()

            // digitGroup is floor(log base 1024 of the size): for example 1536 bytes gives 1.06,
            // so group 1, and 1536 / 1024 = 1.5 prints "1.5 KB"; 1000 bytes stays in group 0 as
            // "1000.0 B". The decimal separator follows the default locale.
            return String.format(
                Locale.getDefault(),
                "%.1f %s",
                sizeBytes.toDouble() / Math.pow(1024.0, digitGroup.toDouble()),
                units[digitGroup]
            )
        }

        /**
         * Children are removed first because File.delete removes only empty directories; failed
         * deletes are not reported.
         */
        fun deleteRecursively(fileOrDirectory: File?) {
            if (fileOrDirectory == null || !fileOrDirectory.exists()) return
            if (fileOrDirectory.isDirectory) {
                val children = fileOrDirectory.listFiles()
                if (children != null) {
                    for (child in children) {
                        deleteRecursively(child)
                    }
                }
            }
            fileOrDirectory.delete()
        }
    }

    fun refreshStorage() {
        // All file, MediaStore and StatFs work runs on IO; only the final emit switches to Main.
        createViewModelScope().launch(Dispatchers.IO) {
            // --- 1. APP SIZE (Bytes) ---
            var internalAppSize: Long = 0

            // Internal App settings/Shared Preferences
            val sharedDir = File(getAppContext(this@StorageViewModel).filesDir.parent, "shared_prefs")
            // shared_prefs and databases are siblings of filesDir inside the app's private data
            // directory.
            internalAppSize += getDirectorySize(sharedDir)

            // Room Databases Size
            val databaseDir = File(AppHelpers.getAppContext().filesDir.parent, "databases")
            internalAppSize += getDirectorySize(databaseDir)

            // Internal cache folder
            val glideDir = AppHelpers.getAppContext().cacheDir
            internalAppSize += getDirectorySize(glideDir)

            val downloadRelativePath = "Download/TeviApp/"
            // App-specific downloads folder
            val publicDownloadDir = AppHelpers.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val teviAppFolder = File(publicDownloadDir, "TeviApp")
            // From Android 10 downloads are counted through MediaStore rows with the exact
            // relative path; before that, the app-specific external downloads subfolder is walked
            // on disk.
            val publicAppSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val d =
                    getMediaSizeByPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, downloadRelativePath)
                d
            } else {
                getDirectorySize(teviAppFolder)
            }
            AppLogger.debug("Download --- miniAppDownloadsSize: $publicAppSize", "", *arrayOfNulls(0))


            // Media search path
            val mediaRelativePath = "Pictures/Tevi/"

            val guestPictureDir = AppHelpers.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val picturesTeviFolder = File(guestPictureDir, "Tevi")
            // On Android 10 and later the same relative path is summed across the Downloads,
            // Images and Video collections.
            val picturesTeviSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val d =
                    getMediaSizeByPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, mediaRelativePath) +
                            getMediaSizeByPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaRelativePath) +
                            getMediaSizeByPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaRelativePath)
                d
            } else {
                getDirectorySize(picturesTeviFolder)
            }
            AppLogger.debug("Download --- picturesTeviSize: $picturesTeviSize", "", *arrayOfNulls(0))

            // In-app downloads folder
            val publicDownloads = File(AppHelpers.getAppContext().filesDir, "downloads")
            // The download-side total adds the picture bytes, the in-app downloads folder under
            // filesDir and the download bytes from above.
            val teviAppSize = picturesTeviSize + (getDirectorySize(publicDownloads) + publicAppSize)

            // Despite its name, this holds a byte count: internal plus download-side bytes, which
            // the fragment shows as the app total.
            val totalUsedSizePercentage = internalAppSize + teviAppSize


            // --- 2. DEVICE CAPACITY (Bytes) ---
            val statFs = StatFs(Environment.getDataDirectory().path)
            val blockSize = statFs.blockSizeLong
            val totalBytes = statFs.blockCountLong * blockSize
            // availableBlocksLong counts the blocks usable by an app, so used is simply total
            // minus that free space.
            val freeBytes = statFs.availableBlocksLong * blockSize
            val usedBytes = totalBytes - freeBytes

            val deviceInfo = DeviceStorageInfoModel(totalBytes, usedBytes, freeBytes)
            AppLogger.debug("device storage $deviceInfo", "", *arrayOfNulls(0))

            // Calculate Percentage
            val usedSizePercentage = totalUsedSizePercentage.toDouble() / deviceInfo.total * 100
            // Percent of the device taken by the app: 2 GB of 64 GB gives 3.125 and is shown as
            // "3.1%"; anything below 0.1 is shown as "~0.1%".
            val formatUsedSizePercentage = if (usedSizePercentage < 0.1) "~0.1%" else usedSizePercentage
                .let { String.format(Locale.getDefault(), "%.1f%%", it) }

            // --- 3. View State Model Compilation ---
            val uiModel = UIStorageResultModel(
                totalAppString = formatSize(this@StorageViewModel, totalUsedSizePercentage),
                totalApp = totalUsedSizePercentage, // Bytes for piechart
                cache = formatSize(this@StorageViewModel, internalAppSize),
                cacheSize = internalAppSize, // Bytes for piechart
                downloads = formatSize(this@StorageViewModel, teviAppSize),
                downloadsSize = teviAppSize, // Bytes for piechart
                deviceTotal = deviceInfo.total,
                deviceUsed = deviceInfo.used,
                deviceFree = deviceInfo.free, // Bytes for piechart
                percentString = formatUsedSizePercentage,
                percent = usedSizePercentage
            )
            withContext(Dispatchers.Main) {
                _storageState.emit(uiModel)
            }
        }
    }

    fun clearCacheAndRefresh() {
        // ClearCacheCoroutine calls refreshStorage when it finishes, so this call needs no refresh
        // of its own.
        launchInBackground(createViewModelScope(), Dispatchers.IO) {
            ClearCacheCoroutine(this@StorageViewModel).run()
        }
    }
}
