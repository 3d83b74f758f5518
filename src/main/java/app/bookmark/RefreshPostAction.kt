/*
 * Refreshes one post: looks up its product by slug when a productId exists, then fetches detail
 * for its id and swaps it into posts.
 */
package app.bookmark

import com.drasavio.android.model.PostModel

internal suspend fun refreshPostAction(
    model: PostModel?,
    viewModel: BookmarkViewModel,
    onSuccess: () -> Unit
) {
    if (model == null) return
    if (model.productId != null) {
        viewModel.purchaseManager.findBySlug(model.productId!!)
        // onSuccess fires only on the productId branch, and execution still continues to the
        // detail reload.
        onSuccess()
    }

    if (model.id == null) return
    val response = viewModel.repository.getUserDetail(model.id!!)
    response.data?.let { postDetail ->
        val newData = viewModel.posts.map {

            if (it.id == postDetail.id) {
                postDetail
            } else {
                it.copy()
            }
        }
        viewModel.setItems(newData)
    }
}
