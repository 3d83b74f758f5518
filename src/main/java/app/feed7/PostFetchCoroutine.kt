package app.feed7

import com.drasavio.android.model.PostModel
import kotlinx.coroutines.sync.withLock

// Fetches one post under the view model's lock; the callback runs only when a post came back.
suspend fun postFetchCoroutine(outerViewModel: PostFeedViewModel, postIdArg: String, onSuccessArg: (PostModel) -> Unit) {
    // The lock keeps fetches from overlapping, and a null post skips the callback.
    outerViewModel.backgroundScope.withLock {
        (outerViewModel.postApi.getUserDetail(postIdArg).data as PostModel?)?.let { onSuccessArg(it) }
    }
}
