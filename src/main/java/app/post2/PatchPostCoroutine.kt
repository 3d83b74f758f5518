/*
 * Finishes a post edit by uploading pending media and filling in fields of the view model's
 * editBody. It then sends the patch, attaches the image and extra file collections to the returned
 * post, and hands that post back. The steps run in this order because later ones read fields that
 * earlier ones set, such as coverImage and htmlText.
 */
package app.post2

import app.core2.CoroutineBuilders
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.remote.calls.CreateCollectionAction
import app.remote.calls.processHtmlContent
import app.remote.calls.EditPostAction
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope

/**
 * Updates [CreatePostViewModel.editBody] in place, patches the post through
 * EditPostAction and then attaches the given collections to the patched post.
 */
class PatchPostCoroutine(
    private val viewModel: CreatePostViewModel,
    private val imageFiles: List<String>,
    private val extraFiles: List<String>,
    private val onComplete: (PostModel?) -> Unit,
    completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    // PostEditClickListener launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val body = viewModel.editBody
        val allFiles = body.imageFiles
        AppLogger.debug("cover-image " + body.coverImage, "")

        // The images are replaced only when at least one upload result comes back; an empty result
        // keeps the existing list.
        val imageOnly = viewModel.uploadAll(allFiles)
        if (imageOnly.isNotEmpty()) body.images = imageOnly.toMutableList()

        // A cover image is uploaded only for a non-private post with a video, and its result is
        // tagged 16 by 9.
        if (!body.viewerEnum.isPrivate) {
            if (body.video != null || body.videoFile != null) {
                val cov = body.imgCoverFile
                if (cov != null) {
                    val r = viewModel.uploadFileWithRetry(cov)
                    body.coverImage = r?.copy(w = 16, h = 9)
                }
            }
        }

        val vm = body.videoFile
        if (vm != null) body.video = viewModel.resolveViewer(vm)

        if (body.viewerEnum.name == "STARGAZERS") {
            val packages = viewModel.requiredPackages.value
            if (!packages.isNullOrEmpty()) body.requiredPackages = packages.toMutableList()
            else body.requiredPackages = mutableListOf()
        } else if (body.coverImage?.uri == null) {
            body.coverImage = null
        }

        body.priceCurrency = if (body.price != null) "TVS" else null
        body.lang = SharedPrefsStore.instance.languageCode

        body.htmlText = viewModel.analyticsTracker.processHtmlContent(body.text, body.listLinkDetected, viewModel.createViewModelScope())
        // Once HTML is produced, the plain text is cleared so only the HTML form is sent.
        if (body.htmlText?.isNotEmpty() == true) body.text = null

        AppLogger.debug("cover-image patchPostById " + body.coverImage, "")

        val id = body.id ?: ""
        val response = CoroutineBuilders.executeSafely(viewModel.postRepository, EditPostAction(viewModel.postRepository, id, body))
        // If the patch returns no post, the collection calls below use an empty id, and null is
        // passed on.
        val pendingPost = response.data as PostModel?

        if (imageFiles.isNotEmpty()) {
            CoroutineBuilders.executeSafely(viewModel.postRepository, CreateCollectionAction(viewModel.postRepository, pendingPost?.id ?: "", imageFiles))
        }
        if (extraFiles.isNotEmpty()) {
            CoroutineBuilders.executeSafely(viewModel.postRepository, CreateCollectionAction(viewModel.postRepository, pendingPost?.id ?: "", extraFiles))
        }

        // The view model is updated before the caller's callback sees the result.
        viewModel.updatePost(pendingPost)
        onComplete(pendingPost)
    }
}
