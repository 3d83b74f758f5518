package app.post2

import com.drasavio.android.model.PostModel

/**
 * Marks only the matching post as pinned; the others keep their current flag. The fetched post is
 * not used and onResult always gets true.
 */
private suspend fun updatePostInList(viewModel: CreatePostViewModel, postId: String, onResult: (Boolean) -> Unit) {
    viewModel.postRepository.getPost(postId)
    val curr = ArrayList<PostModel>(viewModel.posts.size).apply {
        viewModel.posts.forEach {
            add(
                if (it.id == postId) {
                    it.copy(pinned = true)
                } else {
                    it
                }
            )
        }
    }

    viewModel.setItems(
        curr
    )
    onResult(true)
}
