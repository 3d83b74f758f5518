package app.post2

import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Uploads a list of image files in parallel and appends their results to the shared list. */
class UploadFilesCoroutine(
    private val files: List<MediaFile>,
    private val results: ArrayList<Deferred<ImagePostModel?>>,
    private val resultList: ArrayList<ImagePostModel?>,
    private val viewModel: CreatePostViewModel
) {
    // One upload per file is started in the given scope, then all of them are awaited.
    suspend fun run(scope: CoroutineScope) {
        // Deferreds are appended to the caller's list, so entries from earlier calls are awaited
        // again here.
        files.forEach { file ->
            results.add(scope.async { UploadFileCoroutine(viewModel, file).run() })
        }
        // Results keep the order of the deferred list, and a failed upload propagates from
        // awaitAll.
        resultList.addAll(results.awaitAll().toMutableList())
    }
}
