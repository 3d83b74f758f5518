package app.feed

import com.drasavio.android.model.PostModel

class PostStateUpdater2(private val viewModel: PostListViewModel, private val post: PostModel) {

    fun run() {
        // Hides the translation on the matching post and leaves the other items as they are.
        val final = viewModel.post.flow.value.map {
            if (it.id == post.id) post.copy(showTranslation = false) else it
        }
        viewModel.setItems(final.toList())
    }
}
