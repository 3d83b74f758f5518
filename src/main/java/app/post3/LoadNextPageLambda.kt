/*
 * Fetches the next page of replies and appends it to the accumulated list. It emits LOADING, runs
 * FetchItemByIdJob through safeCall with the cursor parsed from pendingText, and saves the
 * returned next cursor back into pendingText. It then publishes pendingReplies to repliesState and
 * emits NORMAL.
 */
package app.post3

import app.core2.CoroutineBuilders
import app.remote.calls.FetchItemByIdJob
import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.PostReplyModel
import loading.LoadState

internal class LoadNextPageLambda(
    private val viewModel: PostDetailViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {

            viewModel.loadState.emit(LoadState.LOADING)

            val response = CoroutineBuilders.safeCall(
                viewModel.postRepository,
                FetchItemByIdJob(viewModel.postRepository, TextUtils2.parseNextCursor(viewModel.pendingText).orEmpty()),
            )
            @Suppress("UNCHECKED_CAST")
            val resultData = (response as BaseResponse<BaseListDataResponse<PostReplyModel>>).data
            // When data is null the list is left as it was, but NORMAL is still emitted.
            if (resultData != null) {
                viewModel.pendingText = resultData.next
                val currentList = viewModel.pendingReplies
                currentList.addAll(resultData.results)
                // toList publishes a fresh list rather than the mutable backing list.
                viewModel.repliesState.emit(currentList.toList())
            }

            viewModel.loadState.emit(LoadState.NORMAL)
    }

}
