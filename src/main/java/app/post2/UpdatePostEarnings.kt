/*
 * Fetches estimated earnings for the given posts and merges them into loadedPosts by id. Only
 * loadedPosts changes, and the result is pushed through updatePosts.
 */
package app.post2

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.PostEstEarningModel
import com.drasavio.android.model.PostModel

suspend fun CreatePostViewModel.updatePostEarnings(postList: ArrayList<PostModel>){

    val response: BaseResponse<Map<String, PostEstEarningModel?>?> = bizRepo.loadBatchEarnings(postList)

    var batchResult = response.data


    // Posts whose id is absent or mapped to null, or all posts if data is null, stay unchanged.
    val updatePostList2 = loadedPosts.map { post ->
        val earning = batchResult?.get(post.id)
        if (earning != null) post.copy(estRevenue = earning) else post
    }

    loadedPosts.clear()
    loadedPosts.addAll(updatePostList2)

    updatePosts(loadedPosts.toList())
}
