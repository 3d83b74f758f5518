/*
 * Loads a post by id while holding loadJob's lock, and passes its data, cast to PostModel, to the
 * callback only when the data is non-null.
 */
package app.space

import com.drasavio.android.model.PostModel

internal suspend fun PostViewModel.fetchPostCoroutine(postId: String, callback: (PostModel) -> Unit) {
    this@fetchPostCoroutine.loadJob.lock()
    try {
        val baseResponse = this@fetchPostCoroutine.postRepository.getUserDetail(postId)
        val value = baseResponse.data
        if (value != null) {
            callback(value as PostModel)
        }
    } finally {
        // In finally, so the lock is released even when the request or the cast throws.
        this@fetchPostCoroutine.loadJob.unlock(null)
    }
}
