/*
 * Shows a space's posts in a three-column grid backed by an activity-scoped
 * SpacePostListViewModel. onDataReady copies the slug from SpaceViewModel's spaceFlow into that
 * view model and reloads it. It then binds the adapter, layout, refresh and scroll handlers. It
 * also starts collectors that drive the refresh spinner, the retry button and the empty-state
 * views while the fragment is at least STARTED. updatePost lets callers swap one changed post into
 * the current page buffer.
 */
package app.space

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.channel2.PostGridAdapter
import app.feed.PostListViewModel
import app.live.ActionDispatcher
import app.ui.binding.RefreshListBinding2
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.ui.decoration.GridSpacingItemDecoration
import app.lifecycle.ViewModelUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapters.BindingAdapters

class PostListFragment : BaseFragment<RefreshListBinding2, SpacePostListViewModel>() {

    /**
     * Scoped to the activity, so the list and its pageBuffer outlive this fragment's view.
     * postsViewModel, by contrast, is per fragment.
     */
    private val spacePostsViewModel: SpacePostListViewModel by activityViewModel()
    val postsViewModel: PostListViewModel by viewModel()
    val spaceViewModel: SpaceViewModel by activityViewModel()

    lateinit var adapter: PostGridAdapter

    override fun getLayoutId(): Int
        = 2131558874

    override val navigationEnabled: Boolean
        get() = false

    override fun getViewModel(): SpacePostListViewModel
        = spacePostsViewModel

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Results go to a FeedResultListener bound to this fragment.
     */
    @JvmField
    val activityLauncher =
        registerForActivityResult(StartActivityForResult(), FeedResultListener(this))

    override fun onDataReady() {
        val dbdp: RefreshListBinding2

        dbdp = binding
        dbdp.retryButton.setVisibility(View.GONE)

        // The slug is set before the reload is requested, because fetchInitialPage does nothing
        // while spaceSlug is null.
        getViewModel().spaceSlug = spaceViewModel.spaceFlow.value?.slug
        getViewModel().clearAndReload()

        // adapter is lateinit and assigned only here, so reading it before onDataReady throws
        // UninitializedPropertyAccessException.
        adapter = PostGridAdapter(ActionDispatcher(this, 7))

        // The spinner mirrors isRefreshing, and the retry button shows only while isError is true.
        ViewModelUtils.collectInLifecycle(this, getViewModel().loadStateFlow, Lifecycle.State.STARTED) {
            dbdp.refreshLayout.setRefreshing(it.isRefreshing)
            dbdp.retryButton.setVisibility(if (it.isError) View.VISIBLE else View.GONE)
        }

        val context = requireContext()

        val recycler = dbdp.itemList
        recycler.setAdapter(adapter)

        recycler.setLayoutManager(GridLayoutManager(context, 3))
        recycler.setHasFixedSize(true)
        recycler.setItemAnimator(DefaultItemAnimator())
        // The pixel size is divided by display density and truncated before being passed on; for
        // example, 25 px at density 3.0 gives 8.
        recycler.addItemDecoration(GridSpacingItemDecoration((BindingAdapters.dimensionPixelSize(context, 2131165491) / context.resources.displayMetrics.density).toInt()))
        TeviRecyclerView.addScrollListener(recycler, null, 0, DismissParentFragmentAction(this, 0), 3)

        val swipeRefreshLayout  = dbdp.refreshLayout
        swipeRefreshLayout.setOnRefreshListener(FeedResultListener(this))

        // Any items show subscribeButton and hide listContainer, and an empty list reverses both.
        ViewModelUtils.collectInLifecycle(this, getViewModel().items, Lifecycle.State.STARTED) {
            dbdp.subscribeButton.setVisibility(if (it.isNotEmpty()) View.VISIBLE else View.GONE)
            dbdp.listContainer.setVisibility(if (it.isNotEmpty()) View.GONE else View.VISIBLE)
        }
        // A second collector on the same items flow hands each list to ListVisibilityCollector
        // alongside the one above.
        ViewModelUtils.collectInLifecycle(this, getViewModel().items, Lifecycle.State.STARTED, ListVisibilityCollector(dbdp, this, null))
    }

    /**
     * Posts with neither a video nor any images are skipped. Only a post already in
     * the rendered view model's buffer is replaced; unknown ids change nothing.
     */
    fun updatePost(postModel: PostModel) {
        if (postModel.video == null && (postModel.images == null || postModel.images!!.isEmpty())) {
            return
        }

        // Every buffer entry must be a PostModel or the cast throws. The buffer is edited in place
        // and then passed to setItems as a fresh list.
        val pageBuffer = getViewModel().pageBuffer
        val index = pageBuffer.indexOfFirst { (it as PostModel).id == postModel.id }
        if (index != -1) {
            pageBuffer[index] = postModel
            getViewModel().setItems(pageBuffer.toList())
        }
    }

    companion object {
        /** Read by DispatchTask's launch of the post media viewer (kind 2). */
        const val ZERO = 0
    }
}
