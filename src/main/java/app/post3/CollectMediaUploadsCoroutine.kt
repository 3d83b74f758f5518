/*
 * Runs processMediaFile for every file concurrently, waits for all of them, and appends the
 * non-null results.
 */
package app.post3

import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

private suspend fun PostDetailViewModel.collectMediaUploads(
    files: List<MediaFile>,
    uploads: MutableList<Deferred<Any?>>,
    results: MutableList<Any?>,
) = coroutineScope {
    files.forEach {
        uploads.add(async {
            processMediaFile(it)
        })
    }
    // If any upload fails, coroutineScope cancels the rest and rethrows.
    results.addAll(uploads.awaitAll().filterNotNull())
}
