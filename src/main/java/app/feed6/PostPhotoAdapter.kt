/*
 * Feeds a list of post detail items in which every holder reads the adapter's list through
 * getListDataV2 and receives the adapter's callbacks in constructor order. refreshDataAdapter
 * guards submissions, so a new list is applied only when its leading item lines up with what is
 * shown. Attach and detach register each holder's page callback with its inner image pager and
 * keep attachedHolder pointing at a holder that is on screen. Partial binds with the "updateReact"
 * payload refresh only the reaction views.
 */
package app.feed6

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di.DefinitionFactory2
import app.feed5.ActionCallback
import app.live.ActionDispatcher
import app.outline.BaseListAdapter
import app.post2.CallbackDispatcher
import app.prefs.SharedPrefsStore
import app.ui.binding.PostDetailBinding
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity

class PostPhotoAdapter(
    private val activity: PostPhotoViewActivity,
    private val viewMode: Int,
    private val adapterListener: PostPhotoTripleCallback,
    private val onImageClick: PostPhotoCallback,
    private val onPostClick: PostPhotoCallback,
    private val stateHelper: PostViewModel,
    private val onReactionClick: PostPhotoCallback,
    private val onUnlockClick: CallbackDispatcher,
    private val pageListener: ActionDispatcher
) : BaseListAdapter<PostModel, PostViewHolder>() {

    var initialPosition = 0
    @JvmField var attachedHolder: PostViewHolder? = null
    /**
     * Submits only when the first unpinned post keeps its id: a pinned head compares index 1,
     * otherwise index 0. E.g. current [A, B] and new [P pinned, B, C] is submitted, while new [C,
     * A] is dropped without notice. An empty list is submitted only when the current list's first
     * id is also absent or null.
     */
    fun refreshDataAdapter(posts:List<PostModel>) {
        val initialItem = posts.firstOrNull()
        val hasCustomPinned = initialItem?.pinned == true
        val currList = getListDataV2()
        val isSafeSubmit = if (hasCustomPinned) {
            posts.getOrNull(1)?.id  == currList.getOrNull(1)?.id
        } else {
            posts.firstOrNull()?.id  == currList.getOrNull(0)?.id
        }
        if (isSafeSubmit)
            super.submitData(posts)
    }

    init {
        SharedPrefsStore.isVipAccount()
    }

    @JvmField var showing = false

    /**
     * A comparator is taken from DefinitionFactory2 on each read and cast unchecked to the diff
     * signature.
     */
    override val areItemsTheSame: (PostModel, PostModel) -> Boolean
            get() = DefinitionFactory2(24) as (PostModel, PostModel) -> Boolean

    override val areContentsTheSame: (PostModel, PostModel) -> Boolean
        get() = DefinitionFactory2(23) as (PostModel, PostModel) -> Boolean

    override fun onViewAttachedToWindow(holder: PostViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Registering here and unregistering on detach keeps each holder's page callback active
        // only while its view is attached.
        val photoHolder = holder
        (photoHolder.binding as PostDetailBinding).viewPager.registerOnPageChangeCallback(photoHolder.pageCallback)
        // Tracks the most recently attached holder; on detach it goes back to the page shown.
        attachedHolder = holder
    }

    override fun onViewDetachedFromWindow(holder: PostViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val photoHolder = holder
        (photoHolder.binding as PostDetailBinding).viewPager.unregisterOnPageChangeCallback(photoHolder.pageCallback)
        // A page dragged into view and let go hands the options back to the pager's current page.
        if (attachedHolder === holder) attachedHolder = (holder.itemView.parent as? RecyclerView)?.let {
            it.findViewHolderForAdapterPosition((it.parent as ViewPager2).currentItem) as? PostViewHolder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        // Arguments match by position: onImageClick goes in as onCommentClick, the showing flag as
        // the onRetryClick lambda (read at call time), and the two SettingCallback instances as
        // onUserInputEnabledChanged and onMenuClick.
        val salesRepviewHolder = PostViewHolder(
            parent,
            { getListDataV2() },
            ActionCallback(this, 6),
            stateHelper,
            onUnlockClick,
            onPostClick,
            pageListener,
            onReactionClick,
            adapterListener,
            onImageClick,
            SettingCallback(this, 0),
            { showing },
            SettingCallback(this, 1),
            activity,
            viewMode
        )
        return salesRepviewHolder
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
            holder.bind()
    }

    override fun onBindViewHolder(holder: PostViewHolder,position: Int,payloads: MutableList<Any>) {
        val salesRepviewHolder = holder
        // No payload means a full bind; unknown payloads are ignored, and repeated "updateReact"
        // entries refresh the reaction views again.
        if (payloads.isEmpty()) {
            salesRepviewHolder.bind()
        } else {
            for (payload in payloads) {
                when (payload) {
                    "updateReact" -> {
                        // A position past the list end leaves the views as they were.
                        val post = getListDataV2().getOrNull(position)
                        if (post != null) {
                            salesRepviewHolder.updateReaction(post)
                        }
                    }
                }
            }
        }
    }

}
