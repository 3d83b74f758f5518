/*
 * Loads an existing post's reply and visibility settings into the view model, so an edit screen
 * starts from the saved values.
 */
package app.post2

import app.audience.PostVisibility2
import com.drasavio.android.model.PostModel

suspend fun applyPostReplySettings(
    viewModel: CreatePostViewModel,
    post: PostModel?
) {
    // A null post falls back to FOLLOWERS, and valueOf throws if the stored name matches no
    // ReplyAudienceType constant.
    viewModel.setWhoCanReply(
        ReplyAudienceType.valueOf(
            post?.replyAllowedUser ?: "FOLLOWERS"
        )
    )

    viewModel.viewerState.emit(
        PostVisibility2.fromValue(post?.viewer ?: "")
    )

    if (post?.viewer == "STARGAZERS") {
        viewModel.editBody.requiredPackages = post.requiredPackages?.toMutableList() ?: mutableListOf()
        viewModel.requiredPackagesState.emit(post.requiredPackages)
    }
}
