/*
 * Replaces each item whose id matches the given post with a copy of that post that sets
 * hideTranslate, then writes the list back through setItems.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope

import com.drasavio.android.model.PostModel

class PostStateUpdater2(private val viewModel: PostListViewModel, private val post: PostModel) : suspend (CoroutineScope) -> Unit {
    // The Java caller launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) { run() }

    fun run() {
        val final = viewModel.items.value.map {
            // Non-post items and posts with other ids pass through unchanged.
            if ((it as? PostModel)?.id == post.id) post.copy(hideTranslate = true) else it
        }
        viewModel.setItems(final.toList())
    }
}
