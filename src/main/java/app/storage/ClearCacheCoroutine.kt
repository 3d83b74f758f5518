package app.storage

import app.avatar.ExoPlayerUtils
import app.feature.helpers.AppHelpers
import app.prefs.ChatCache
import app.prefs.SecurePrefs
import app.remote.calls.EvictCacheLambda
import app.remote.calls.clearAllStorages
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Coroutine launched by [StorageViewModel.clearCacheAndRefresh] to clear the local data and caches. */
class ClearCacheCoroutine(private val viewModel: StorageViewModel) {
    suspend fun run() {
        // Database & Local Room DB wipes
        viewModel.database.clearAllStorages()
        // Eviction through the repository runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            EvictCacheLambda(viewModel.repository).run()
        }

        ChatCache.clear()
        SecurePrefs.clear()

        // ExoPlayerUtils Cache Wipes
        ExoPlayerUtils.clearAllCache()

        // ImageFetcher memory cache (requires main thread)
        withContext(Dispatchers.Main) {
            // The memory cache clear runs on the main dispatcher, where Glide requires it.
            Glide.get(StorageViewModel.getAppContext(viewModel)).clearMemory()
        }

        // ImageFetcher disk cache (requires a background thread)
        Glide.get(StorageViewModel.getAppContext(viewModel)).clearDiskCache()

        // OS Disk Caches Deletions
        try {
            // A failure deleting the cache directory is printed and does not stop the refresh
            // below.
            StorageViewModel.deleteRecursively(AppHelpers.getAppContext().cacheDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Refresh screen data once eviction completes
        viewModel.refreshStorage()
    }
}
