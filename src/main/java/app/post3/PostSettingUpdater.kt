/*
 * Sends an update setting reply_allowed to the inverse of disabled, stores the returned post in
 * postState, and passes that same post, possibly null, to onUpdated.
 */
package app.post3

import com.drasavio.android.model.PostModel

internal class PostSettingUpdater(
    private val disabled: Boolean,
    private val viewModel: PostDetailViewModel,
    private val postId: String,
    private val onUpdated: (PostModel?) -> Unit,
) {
    suspend operator fun invoke() {
        // For example, disabled true sends reply_allowed false.
        val params = HashMap<String, Any>().apply { put("reply_allowed", !disabled) }
        val response = viewModel.postRepository.updatePost(postId, params)
        val model = response.data as PostModel?
        viewModel.postState.value = model
        onUpdated(model)
    }
}
