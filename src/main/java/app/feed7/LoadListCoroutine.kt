/*
 * After a 200 ms pause, requests posts, passing the current post list size. It then attaches
 * donation configs to the results, publishes them, saves them through the pager on the IO
 * dispatcher and only then calls onDone.
 */
package app.feed7

import app.core2.CoroutineBuilders
import app.remote.calls.DeleteSuspend
import app.remote.calls.SaveItemListAction
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun LoadListCoroutine(viewModel: PostFeedViewModel, onDone: () -> Unit) {
    delay(200L)

    val response = CoroutineBuilders.execute(viewModel.postApi, DeleteSuspend(viewModel.postApi, viewModel.postList.size)) as BaseResponse
    val payload = response.data as BaseListDataResponse<PostModel>?
    val results = payload?.results ?: emptyList()
    val updatedPosts = viewModel.attachDonationConfigs(results)
    viewModel.setPosts(updatedPosts)

    withContext(Dispatchers.IO) {
        SaveItemListAction(viewModel.postPager, updatedPosts)(this)
    }
    onDone()
}
