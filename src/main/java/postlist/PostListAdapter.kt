/*
 * Shows a list of posts through the feed's view holder factory. getItemViewType asks the factory
 * for a layout type, onCreateViewHolder builds the holder with the shared actions listener, and
 * onBindViewHolder binds the post at the position. Rows report taps to the private actions object,
 * which maps each tap to one of the constructor callbacks; some taps share a callback and some do
 * nothing. The list view captured while holders are created becomes the anchor for the
 * more-options callback.
 */
package postlist

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.feed.post.PostActionListener
import app.feed.post.PostViewHolder
import app.feed.post.PostViewHolderFactory
import app.feed7.PostActionHandler
import app.outline.BaseListAdapter
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import kotlinx.coroutines.CoroutineScope

/**
 * The older lists' post adapter (the bookmarks list): post rows made by the feed's
 * PostViewHolderFactory, as the feed's FeedAdapter makes them, whose taps go to the callbacks the
 * screen passes, in the order it passes them.
 */
class PostListAdapter(
    private val viewModel: PostActionHandler,
    val currentUserId: Long,
    val resultLauncher: ActivityResultLauncher<Intent>?,
    private val scope: CoroutineScope,
    private val onMoreClick: (View, PostModel) -> Unit,
    private val onPostClick: (PostModel) -> Unit,
    private val onFollowClick: (Boolean, String?, String?, Int) -> Unit,
    private val onChannelClick: (String) -> Unit,
    private val activity: FragmentActivity,
    private val onUnlockClick: (PostModel) -> Unit,
    val onSubscribeOptionsClick: (PostModel, Boolean, Boolean) -> Unit,
    private val onTagClick: (String) -> Unit,
    val onDownloadClick: (String) -> Unit,
    private val onTranslateClick: (PostModel, Int) -> Unit,
    private val onRemoveClick: (PostModel, Int) -> Unit,
    private val onCommentClick: (PostModel) -> Unit,
    val onDonateClick: (PostModel?) -> Unit,
    private val showDivider: Boolean,
    private val onQuoteClick: (PostModel) -> Unit,
) : BaseListAdapter<Any?, RecyclerView.ViewHolder>() {

    // Saved scroll states of the rows' horizontal image lists, keyed by adapter position.
    private val scrollStates = LinkedHashMap<Int?, Parcelable?>()

    // The list the rows sit in: the options popup opens over it when a row gives no view.
    private var list: RecyclerView? = null

    /**
     * Items match by post id; an item that is not a post gives a null id, so two such items count
     * as the same.
     */
    override val areItemsTheSame: (Any?, Any?) -> Boolean
        get() = { oldItem, newItem -> (oldItem as? PostModel)?.id == (newItem as? PostModel)?.id }

    /**
     * getOrNull passes null for a position past the end instead of throwing; an item that is
     * neither null nor a PostModel makes the cast throw.
     */
    override fun getItemViewType(position: Int): Int =
        PostViewHolderFactory.getLayoutType(listDataV2.getOrNull(position) as PostModel?)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Set on every holder creation, so it holds the last parent seen; it stays null until the
        // first holder is made.
        list = parent as? RecyclerView
        return PostViewHolderFactory.createViewHolder(
            viewType,
            parent,
            null,
            { _: Int, post: PostModel -> onUnlockClick(post) },
            actions,
            null,
            viewModel,
            activity,
            scrollStates,
            parent as? TeviVideoRecyclerView,
            showDivider,
            scope,
        )
    }

    /**
     * A null item leaves the holder showing whatever it was bound to before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (listDataV2.getOrNull(position) as PostModel?)?.let { (holder as PostViewHolder).bind(it) }
    }

    /** The rows' taps, each handed to the screen's callback for it. */
    private val actions = object : PostActionListener {
        override fun onRetry() {}
        override fun onPostClick(post: PostModel) = onQuoteClick(post)
        override fun onMoreClick(post: PostModel) {
            // The options callback runs only after a holder has been created; before that the tap
            // is dropped.
            list?.let { onMoreClick(it, post) }
        }
        // Image and like taps both go to onPostClick.
        override fun onImageClick(position: Int, post: PostModel) = onPostClick.invoke(post)
        override fun onTagClick(slug: String) = onTagClick.invoke(slug)
        override fun onLikeClick(post: PostModel) = onPostClick.invoke(post)
        override fun onCommentClick(post: PostModel) = onCommentClick.invoke(post)
        override fun onVoteClick(position: Int, post: PostModel, confirmed: Boolean) {}
        override fun onReactClick(position: Int, post: PostModel, confirmed: Boolean) {}
        override fun onFollowClick(slug: String, follow: Boolean) {
            // Finds the first post whose channel has this slug: with rows by channels a, b, b,
            // slug b gives 1. With no match the index is -1, getOrNull gives null, and the
            // callback gets a null channel id and -1.
            val index = listDataV2.indexOfFirst { (it as? PostModel)?.channel?.slug == slug }
            val post = listDataV2.getOrNull(index) as PostModel?
            onFollowClick(follow, post?.channel?.id, slug, index)
        }
        override fun onShareClick(post: PostModel) {}
        override fun onChannelClick(slug: String) = onChannelClick.invoke(slug)
        // indexOf compares by equals and gives -1 when the post is no longer in the list.
        override fun onSaveClick(post: PostModel) = onRemoveClick(post, listDataV2.indexOf(post))
        // A post with no channel sends an empty slug.
        override fun onAvatarClick(view: View, post: PostModel) = onChannelClick(post.channel?.slug.orEmpty())
        override fun onLoadMore() {}
        override fun onBookmarkClick(post: PostModel, position: Int) = onRemoveClick(post, position)
        override fun onTranslateClick(post: PostModel, position: Int) = onTranslateClick.invoke(post, position)
    }
}
