package app.params

import android.view.View
import app.feature.helpers.AppHelpers
import app.feed.FeedActionCallback
import app.feed.HomeFeedFragment
import app.feed.PostActionHandler
import app.feed.PurchasePostAction
import app.feed.post.PostActionListener
import app.feed.post.PostViewHolderFactory
import app.ui.binding.VideoFeedBinding5
import com.drasavio.android.model.PostModel

/**
 * The post rows' callbacks of a space's feed in HomeFeedFragment (kind 1, the only kind the app
 * builds). Each action runs the fragment's own helper for it: opening a post, quoting it,
 * translating it, buying it, its option popup and its share sheet. The feed has no screen for the
 * other row actions, so they do nothing here.
 */
class LocalParamStore(val kind: Int, val fragment: HomeFeedFragment, val binding: VideoFeedBinding5) : PostActionListener {

    override fun onRetry() = fragment.viewModel.resetAndLoad()

    /** Opens the quote dialog for the post; signed-out users get the login prompt first. */
    override fun onPostClick(post: PostModel) = fragment.runIfLoggedIn {
        AppHelpers.newQuoteFragment(post).showSafely(fragment.childFragmentManager)
    }

    override fun onMoreClick(post: PostModel) {}

    /** Translates the post, or shows its original text again once it is translated. */
    override fun onImageClick(position: Int, post: PostModel) {
        PostActionHandler(fragment, post, 1).invoke()
    }

    override fun onTagClick(slug: String) {}

    /** Opens the post's detail; when it closes, the post is put back in the list. */
    override fun onLikeClick(post: PostModel) =
        PostViewHolderFactory.showVideoPost(fragment.childFragmentManager, post, "space") { changed, anonymous ->
            FeedActionCallback(fragment, 2)(changed, anonymous)
        }

    override fun onCommentClick(post: PostModel) {}

    /** Opens the unlock dialog of a paid post. */
    override fun onVoteClick(position: Int, post: PostModel, confirmed: Boolean) = fragment.runIfLoggedIn {
        PurchasePostAction(post, fragment, position, confirmed).invoke()
    }

    override fun onReactClick(position: Int, post: PostModel, confirmed: Boolean) {}

    override fun onFollowClick(slug: String, follow: Boolean) {}

    override fun onShareClick(post: PostModel) {}

    override fun onChannelClick(slug: String) {}

    /** Opens the share sheet of the post. */
    override fun onSaveClick(post: PostModel) {
        PostActionHandler(fragment, post, 7, 0).invoke()
    }

    /** Shows the post's option popup (report) at the tapped view. */
    override fun onAvatarClick(view: View, post: PostModel) {
        fragment.feedAdapter.selection = post
        fragment.feedAdapter.show(view)
    }

    override fun onLoadMore() {}
}
