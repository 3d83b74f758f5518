/*
 * Shows the detail screen's post in a RecyclerView. Each row's layout type and holder come from
 * PostViewHolderFactory, which gets this adapter as the image listener along with the view model,
 * the activity and the scope. Items are read by position from BaseListAdapter's list, and the post
 * is expected at index 0.
 */
package app.post3

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.feed.post.PostActionListener
import app.feed.post.PostImageListener
import app.feed.post.PostViewHolder
import app.feed.post.PostViewHolderFactory
import app.media.task.DispatchTask
import app.outline.BaseListAdapter
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import kotlinx.coroutines.CoroutineScope

/**
 * Adapter of the post row at the top of the post detail screen. Rows are built by
 * PostViewHolderFactory; an image tap opens the photo viewer through [callbacks].
 */
class PostDetailAdapter(
    val listener: PostActionListener?,
    val scope: CoroutineScope,
    @JvmField val callbacks: ActivityResultLauncher<Intent>,
    val keepPlayerAlive: Boolean,
    activity: FragmentActivity,
    val viewModel: PostDetailViewModel,
) : BaseListAdapter<Any, RecyclerView.ViewHolder>(), PostImageListener {

    @JvmField
    val fragmentManager: FragmentActivity = activity

    /**
     * A position past the end gives a null item, which is passed on to getLayoutType.
     */
    override fun getItemViewType(position: Int): Int =
        PostViewHolderFactory.getLayoutType(listDataV2.getOrNull(position) as PostModel?)

    /**
     * The parent is passed as the video list only when it is a TeviVideoRecyclerView, and as null
     * otherwise.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PostViewHolderFactory.createViewHolder(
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

    /**
     * Items that are not a PostModel stay unbound, and a PostModel row must hold a PostViewHolder
     * or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (listDataV2.getOrNull(position) as? PostModel)?.let { (holder as PostViewHolder).bind(it) }
    }

    /** Undoes one reaction count on the post row; a count never goes below zero. */
    fun decrementReaction() {
        // An empty list, or a first item that is not a PostModel, changes nothing.
        val post = listDataV2.firstOrNull() as? PostModel ?: return
        // A null count counts as 0, so 3 becomes 2, while 0 or null gives -1, which is raised back
        // to 0.
        updateItemListData(0, post.copy(reactionCount = ((post.reactionCount ?: 0L) - 1).coerceAtLeast(0L)))
    }

    override fun onImageClick(position: Int, view: View, post: PostModel) {
        // The tap is handed to DispatchTask with kind 11 and posted to the view's queue, so it
        // runs after the current touch handling.
        view.post(DispatchTask(this, position, view, post, 11))
    }

    override fun onMediaClick(mediaKey: String, view: FrameLayout, post: PostModel) {}

    override fun getImages(): List<*> = listDataV2
}
