package app.collections2

import com.drasavio.android.model.PostModel

internal suspend fun SetReplyAllowedSuspend(
    replyAllowed: Boolean,
    viewModel: PostListViewModel,
    postId: String,
    onResult: (Boolean) -> Unit,
) {
    // Flips the current reply setting and replaces the post with the server's copy
    val params = HashMap<String, Any>()
    // Sends the opposite of the given value, so callers pass the current setting, not the wanted
    // one.
    params["reply_allowed"] = !replyAllowed
    val response = viewModel.api.updatePost(postId, params)
    // onResult runs only if the request and replacement succeed; a throw skips it.
    viewModel.replacePost(response.data as PostModel?)
    onResult(true)
}
