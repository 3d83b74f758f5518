package app.feed

import com.drasavio.android.model.PostModel

class PostStateUpdater2(private val viewModel: PostListViewModel, private val post: PostModel) {

    fun run() {
        // Hides the translation on the matching post and leaves the other items as they are.
        val final = viewModel.items.value.map {
            if ((it as? PostModel)?.id == post.id) post.copy(hideTranslate = true) else it
        }
        viewModel.setItems(final.toList())
    }
}
