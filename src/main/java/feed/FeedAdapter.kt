/*
 * Binds a feed of PostModel items to view holders that PostViewHolderFactory picks by each post's
 * layout type. Diffing matches posts by id. A change in reactions or revenue is sent as a string
 * payload, so only that part rebinds. Image posts get a horizontal list whose scroll state is
 * saved into scrollStates on recycle, keyed by adapter position, and the map is handed to new
 * holders through the factory. The adapter is its own PostImageListener and forwards media and
 * image taps to postActionListener through the tapped view's message queue.
 */
package feed

import app.feed7.PostActionHandler
import app.outline.BaseListAdapter
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.ActivityResultLauncher
import app.feed.post.ImagesPostViewHolder
import app.ui.binding.ChannelHeaderBinding6
import app.feed.post.PostActionListener
import app.feed.post.PostImageListener
import app.feed.post.PostViewHolder
import app.feed.post.PostViewHolderFactory
import touch.PagerTouchListener

class FeedAdapter(
    private val scope: CoroutineScope,
    private val actionHelper: PostActionHandler,
    private val activityLauncher: ActivityResultLauncher<Intent>?,
    private val postActionListener: PostActionListener?,
    private val viewPager: ViewPager2? = null,
    private val childFragmentManager: FragmentActivity?,
    private val isInChannel: Boolean = true,
    private val screenName: String? = null,
) : BaseListAdapter<Any, RecyclerView.ViewHolder>(), PostImageListener {

    // Saved scroll states of the horizontal image lists, keyed by adapter position
    val scrollStates = LinkedHashMap<Int?, Parcelable?>()

    private var lastQuery: String? = null
    private var lastTag: String? = null

    // The feed's filter, copied here by FragmentActionsLambda when the filter sheet closes.
    @JvmField var filterKey: String? = null
    @JvmField var filterValue: String? = null

    /**
     * Every item must be a PostModel. A position past the end passes null to getLayoutType.
     */
    override fun getItemViewType(position: Int): Int {
        val item = listDataV2.getOrNull(position) as PostModel?
        return PostViewHolderFactory.getLayoutType(item)
    }

    /**
     * A reaction change wins over a revenue change: if both differ, only "updateReact" is sent. A
     * null payload means a full rebind.
     */
    override val getChangePayload: (oldItem: Any, newItem: Any) -> Any?
        get() = { oldItem, newItem: Any ->
            val oldPost = oldItem as PostModel
            val newPost = newItem as PostModel
            if (
                oldPost.userReaction != newPost.userReaction ||
                oldPost.reactionCount != newPost.reactionCount
            ) {
                "updateReact"
            } else if (
                oldPost.estRevenue != newPost.estRevenue
            ) {
                "PAYLOAD_EARNING"
            } else {
                null
            }
        }

    /**
     * Identity is the post id alone, so two posts with null ids count as the same item.
     */
    override val areItemsTheSame: (oldItem: Any, newItem: Any) -> Boolean
        get() = { oldItem, newItem: Any ->
            (oldItem as PostModel).id == (newItem as PostModel).id
        }

    /**
     * Any differing field under PostModel equality leads to getChangePayload.
     */
    override val areContentsTheSame: (oldItem: Any, newItem: Any) -> Boolean
        get() = { oldItem, newItem: Any ->
            (oldItem as PostModel) == (newItem as PostModel)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listDataV2.getOrNull(position) as PostModel?
        item?.let {
            (holder as PostViewHolder).bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A holder that reports a change through this callback redraws only that position.
        val viewHolder = PostViewHolderFactory.createViewHolder(
            viewType,
            parent,
            null,
            { position: Int, _: PostModel ->
                notifyItemChanged(position)
            },
            postActionListener,
            this,
            actionHelper,
            childFragmentManager,
            scrollStates,
            parent as? TeviVideoRecyclerView,
            true,
            scope,
        )

        // Each new image holder gets a horizontal layout manager. When a ViewPager2 was given, a
        // PagerTouchListener bound to it is added to the list.
        if (viewHolder is ImagesPostViewHolder) {
            (viewHolder.binding as ChannelHeaderBinding6).messageList.apply {
                viewPager?.let { v ->
                    addOnItemTouchListener(PagerTouchListener(v))
                }
                layoutManager = LinearLayoutManager(
                    parent.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            }
        }
        return viewHolder
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // This throws if any holder is not a PostViewHolder.
        holder as PostViewHolder

        if (holder is ImagesPostViewHolder) {
            // State is saved only while the list is visible. The key is the position at recycle
            // time, which is NO_POSITION (-1) if the item is no longer in the adapter.
            if ((holder.binding as ChannelHeaderBinding6).messageList.isVisible) {
                scrollStates[holder.bindingAdapterPosition] = (holder.binding as ChannelHeaderBinding6).messageList.layoutManager?.onSaveInstanceState()
            }
        }
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder as PostViewHolder
        // Empty payloads mean a full bind, the same as the two-argument overload.
        if (payloads.isEmpty()) {
            val item = listDataV2.getOrNull(position) as PostModel?
            item?.let {
                holder.bind(it)
            }
        } else {
            // Merged updates can bring several payloads at once, so one call may rebind both the
            // reaction and the revenue.
            payloads.forEach {
                if (
                    it is String &&
                    it == "updateReact"
                ) {
                    val item = listDataV2.getOrNull(position) as PostModel?
                    item?.let {
                        holder.bindReaction(it)
                    }
                }
                if (
                    it is String &&
                    it == "PAYLOAD_EARNING"
                ) {
                    val item = listDataV2.getOrNull(position) as PostModel?
                    item?.let {
                        holder.bindRevenue(it.estRevenue)
                    }
                }
            }
        }
    }

    // The current items, indexed as the holders' bindingAdapterPosition (ActionCallback kind 7 looks the post up so).
    override fun getImages(): List<*> = listDataV2

    override fun onMediaClick(source: String, view: FrameLayout, post: PostModel) {
        view.post {
            // The view's height is read after the view's queued work runs, and it is stored on the
            // post before the post is forwarded.
            postActionListener?.onPostClick(post.also { it.layoutHeight = view.height })
        }
    }

    /**
     * Image clicks go to onImageClick with the tapped image's position.
     */
    override fun onImageClick(position: Int, view: View, post: PostModel) {
        view.post {
            // Forwards only the tapped image's position and the post, which stays unchanged here.
            postActionListener?.onImageClick(position, post)
        }
    }
}
