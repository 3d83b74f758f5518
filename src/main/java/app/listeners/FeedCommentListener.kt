package app.listeners

import android.view.View
import app.feature.helpers.AppHelpers
import app.feed.post.PostActionListener
import app.feed2.MyChannelFragment
import com.drasavio.android.model.PostModel

/**
 * The post rows' callbacks of the channel owner's feed in MyChannelFragment (kind 26, the only kind
 * the app builds). A row's menu button opens the fragment's post menu for that post, a tap on the
 * post opens the quote dialog (as the other feeds do), and retry reloads the feed; the feed has no
 * screen for the other row actions, so they do nothing here.
 */
class FeedCommentListener(val fragment: MyChannelFragment, val kind: Int) : PostActionListener {

    override fun onRetry() = fragment.getViewModel().reloadData()

    override fun onPostClick(post: PostModel) {
        AppHelpers.newQuoteFragment(post).showSafely(fragment.childFragmentManager)
    }

    override fun onMoreClick(post: PostModel) {}

    override fun onImageClick(position: Int, post: PostModel) {}

    override fun onTagClick(slug: String) {}

    override fun onLikeClick(post: PostModel) {}

    override fun onCommentClick(post: PostModel) {}

    override fun onVoteClick(position: Int, post: PostModel, confirmed: Boolean) {}

    override fun onReactClick(position: Int, post: PostModel, confirmed: Boolean) {}

    override fun onFollowClick(slug: String, follow: Boolean) {}

    override fun onShareClick(post: PostModel) {}

    override fun onChannelClick(slug: String) {}

    override fun onSaveClick(post: PostModel) {}

    /** Shows the post menu (delete, edit, pin, reply toggle) for this post at the tapped view. */
    override fun onAvatarClick(view: View, post: PostModel) {
        fragment.postMenu?.post = post
        fragment.postMenu?.show(view)
    }

    override fun onLoadMore() {}
}
