/*
 * Extension on CreatePostViewModel: given a non-null page response, it puts queued posts at the
 * front of syncBodies, applies the page, uploads ids of posts whose viewer isn't EVERYONE, then
 * reloads space info; a null response does nothing.
 */
package app.post2

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.PostModel

suspend fun CreatePostViewModel.updatePostList(
    queuePostListResponse: (BaseListDataResponse<PostModel>)?,
    queuePosts: List<PostModel>
) {
    if (queuePostListResponse != null) {
        syncBodies.addAll(0, queuePosts)
        applyPageResponse(queuePostListResponse)
        uploadAll(syncBodies.filter { it.viewer != "EVERYONE" }.mapNotNull { it.id })
        loadSpaceInfo()
    }
}
