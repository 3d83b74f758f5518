/*
 * Renders PDF pages into ImageViews on the IO dispatcher and keeps the resulting bitmaps in an
 * in-memory LRU cache. Each view has at most one tracked job, so a new request for a view cancels
 * that view's previous job. clear cancels every job and empties the cache.
 */
package com.ixrevan.sns.internal.core.presentation.util

import android.graphics.Bitmap
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import com.ixrevan.sns.internal.core.common.PdfPageRenderer
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ImageLoader(private val scope: CoroutineScope) {

    private val jobs = ConcurrentHashMap<View, Job>()

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The cache is sized in KB to match sizeOf. For example, a 256 MB heap gives 262144 KB, and a
     * quarter of that is a 65536 KB cache.
     */
    private val cacheSizeKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    private val bitmapCache = BitmapLruCache(cacheSizeKb / 4)

    private class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
        override fun sizeOf(key: String, value: Bitmap): Int {
            return value.byteCount / 1024
        }
    }

    fun loadPdfPage(imageView: ImageView?, file: File, maxPhotoDimension: Int, page: Int) {
        if (imageView == null) return

        // Cancelling the earlier job for this view stops a previously requested page from being
        // set on it later.
        jobs[imageView]?.cancel()

        // Cache is keyed by file, dimension and page number, so each rendered page has its own
        // entry.
        val cacheKey = "${file.absolutePath}|$maxPhotoDimension|$page"
        val cached = bitmapCache.get(cacheKey)
        if (cached != null && !cached.isRecycled) {
            imageView.setImageBitmap(cached)
            return
        }

        jobs[imageView] = scope.launch(dispatcher) {
            val bitmap = PdfPageRenderer.renderPdfPage(file, maxPhotoDimension, page)
            // The view must be updated on the main thread. The bitmap is cached only after a
            // render completes.
            withContext(Dispatchers.Main) {
                imageView.setImageBitmap(bitmap)
                bitmapCache.put(cacheKey, bitmap)
            }

            // The job entry is dropped once the page has been shown.
            jobs.remove(imageView)
        }
    }

    fun clear() {
        jobs.forEach { (_, u) -> u.cancel() }
        jobs.clear()
        bitmapCache.evictAll()
    }
}
