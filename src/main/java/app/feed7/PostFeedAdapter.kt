package app.feed7

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.feed.post.NativeAdHolder
import app.feed.post.PostActionListener
import app.feed.post.PostImageListener
import app.feed.post.PostViewHolder
import app.feed.post.PostViewHolderFactory
import app.media.CachedAd
import app.media.NativeAdCache
import app.media.task.DispatchTask
import app.outline.BaseListAdapter
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import kotlinx.coroutines.CoroutineScope

/**
 * Adapter of the home feed. Post rows are built by PostViewHolderFactory; native ads taken from
 * [nativeAdCache] are shown by NativeAdHolder rows between the posts.
 */
class PostFeedAdapter(
    val scope: CoroutineScope,
    val resultLauncher: (Int, PostModel) -> Unit,
    val viewModel: PostActionHandler,
    searchResultLauncher: ActivityResultLauncher<Intent>,
    activity: FragmentActivity,
    // The rows' actions (channel, text, reactions, share, ...), or none.
    private val listener: PostActionListener? = null,
) : BaseListAdapter<Any, RecyclerView.ViewHolder>(), PostImageListener {

    @JvmField
    val fragmentManager: FragmentActivity = activity

    // Launches the photo viewer opened from an image row.
    @JvmField
    val imageLoader: ActivityResultLauncher<Intent> = searchResultLauncher

    // Posts of the feed by id, filled before each submitData so new rows find their posts.
    @JvmField
    val postsById = LinkedHashMap<String, PostModel>()

    var nativeAdCache: NativeAdCache? = null

    // The feed's display settings as the photo viewer opener (DispatchTask kind 10) reads them:
    // the home feed shows its posts as a list, not a grid.
    @JvmField
    val config = FeedConfig()

    class FeedConfig(private val grid: Boolean = false) {
        fun useGrid(): Boolean = grid
    }

    // Runs once, when the first non-empty list is shown.
    var onFirstContentLoaded: (() -> Unit)? = null

    // Latest posts submitted, without ads.
    private var posts: List<Any> = emptyList()

    override val areItemsTheSame: (Any, Any) -> Boolean
        get() = { oldItem, newItem ->
            if (oldItem is PostModel && newItem is PostModel) oldItem.id == newItem.id else oldItem === newItem
        }

    override fun getItemViewType(position: Int): Int {
        val item = listDataV2.getOrNull(position)
        return if (item is CachedAd) AD_VIEW_TYPE else PostViewHolderFactory.getLayoutType(item as PostModel?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == AD_VIEW_TYPE) return NativeAdHolder(parent)
        return PostViewHolderFactory.createViewHolder(
            viewType,
            parent,
            null,
            null,
            listener,
            this,
            viewModel,
            fragmentManager,
            null,
            parent as? TeviVideoRecyclerView,
            true,
            scope,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = listDataV2.getOrNull(position)) {
            is CachedAd -> (holder as NativeAdHolder).bindAd(item.ad)
            is PostModel -> {
                (holder as PostViewHolder).bind(item)
                holder.itemView.setOnClickListener { resultLauncher(holder.bindingAdapterPosition, item) }
            }
        }
    }

    fun cachePostsById(items: List<*>) {
        items.forEach { if (it is PostModel && it.id != null) postsById[it.id] = it }
    }

    override fun submitData(data: List<Any>) = submitData(data, null)

    fun submitData(data: List<Any>, onCommitted: Runnable?) {
        posts = data
        differ.submitList(withAds(data), onCommitted)
        if (data.isNotEmpty()) {
            onFirstContentLoaded?.invoke()
            onFirstContentLoaded = null
        }
    }

    fun submitList(data: List<Any>) = submitData(data)

    /** Forgets the posts kept by id, so rows of the next list don't find posts of the old one. */
    fun clearLayoutStates() = postsById.clear()

    /**
     * Rebinds every row in place (for example after the balance changed) without changing the list.
     */
    fun flagUpdate(payload: Any?) {
        notifyItemRangeChanged(0, itemCount, payload)
    }

    override fun updateItemListData(position: Int, post: Any?) {
        if (post !is PostModel || position !in listDataV2.indices) return
        post.id?.let { postsById[it] = post }
        val list = listDataV2.toMutableList()
        list[position] = post
        posts = list.filter { it !is CachedAd }
        differ.submitList(list)
    }

    /** Takes back the user's reaction on the post at [position]: one reaction less, never below 0. */
    fun updateReactItem(position: Int) {
        val post = listDataV2.getOrNull(position) as? PostModel ?: return
        updateItemListData(position, post.copy(reactionCount = ((post.reactionCount ?: 0L) - 1).coerceAtLeast(0L), userReaction = null))
    }

    /**
     * Places the ads now held by the cache between the posts already shown.
     */
    fun onNativeAdLoaded() {
        differ.submitList(withAds(posts))
    }

    /**
     * Drops every ad row, leaving the posts as they are.
     */
    fun removeNativeAds() {
        differ.submitList(posts)
    }

    // One ad after every AD_INTERVAL posts, as long as the cache has ads left.
    private fun withAds(items: List<Any>): List<Any> {
        val ads = nativeAdCache?.takeUnless { it.isReleased }?.ads?.toList().orEmpty()
        if (ads.isEmpty()) return items
        val result = ArrayList<Any>(items.size + ads.size)
        var next = 0
        items.forEachIndexed { index, item ->
            result.add(item)
            if ((index + 1) % AD_INTERVAL == 0 && next < ads.size) result.add(ads[next++])
        }
        return result
    }

    override fun onImageClick(position: Int, view: View, post: PostModel) {
        view.post(DispatchTask(this, position, view, post, 10))
    }

    override fun onMediaClick(mediaKey: String, view: FrameLayout, post: PostModel) {
        resultLauncher(listDataV2.indexOf(post), post)
    }

    override fun getImages(): List<*> = listDataV2

    companion object {
        private const val AD_VIEW_TYPE = 1000
        private const val AD_INTERVAL = 5
    }
}
