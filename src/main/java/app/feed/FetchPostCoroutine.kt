/*
 * Loads a post by id while holding the view model's loadJobs mutex, so concurrent loads run one at
 * a time. onResult runs only when the response carries non-null data.
 */
package app.feed

import com.drasavio.android.model.PostModel
import kotlinx.coroutines.sync.withLock

internal class FetchPostCoroutine(
    private val repository: PostListViewModel,
    private val postId: String,
    private val onResult: (PostModel) -> Unit
) {
    suspend operator fun invoke() {
        repository.loadJobs.withLock {
            val response = repository.repository.getUserDetail(postId)
            val data = response.data as PostModel?
            if (data != null) {
                onResult(data)
            }
        }
    }
}
