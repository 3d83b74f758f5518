/*
 * When a key is given, looks it up by slug in the user session and calls onDone; then sets the
 * post to null for the current post id.
 */
package app.post3

internal class RemoveItemAction(private val key: String?, private val viewModel: PostDetailViewModel, private val onDone: () -> Unit) {
    suspend operator fun invoke() {
        if (key != null) {
            // onDone runs only when a key was given, after the lookup returns.
            viewModel.userSession.findBySlug(key).also { onDone() }
        }
        viewModel.setPost(null, viewModel.currentPostId)
    }
}
