/*
 * Builds the home feed screen: once data is ready it creates the popup and helpers, sets up a
 * horizontal list and a vertical video list fed by four adapters, and wires many view model flows
 * to collectors that run only while the lifecycle is at least STARTED. Four view models are
 * created lazily, each with an owner supplied by FragmentValueProvider under a different code.
 * onResume and onPause work as a pair: resume registers the broadcast receiver and starts playback
 * after a short delay, pause unregisters it, cancels a pending start and stops playback.
 * runIfLoggedIn gates actions on the login state, updatePostInList swaps a changed post into the
 * paged buffer, and the companion launches a product purchase.
 */
package app.feed

import android.content.IntentFilter
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.avatar.ExoPlayerUtils
import app.base.BaseFragment
import app.base.ScreenKind
import loginprompt.LoginPrompt
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.contest.ClickDispatcher2
import app.contest.ResultCallback
import app.contest.FragmentValueProvider
import app.dialogs2.MixedContentAdapter
import app.dialogs2.PostProgressingView
import app.feed.post.FeedVideoViewHolder
import app.feed7.PostFeedViewModel
import feed.FeedAdapter
import app.feature.helpers.AppHelpers
import app.home.jobs.SnackBannerView
import app.lifecycle.coroutineScope
import app.lifecycle.observe
import app.params.LocalParamStore
import app.post2.CreatePostViewModel
import app.receiver.EventReceiver
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import touch.PagerTouchListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.space.PagedSpaceAdapter
import app.space.SpacePostListViewModel
import app.space.SpaceViewModel
import app.ui.binding.VideoFeedBinding5
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.flow.combine
import popup.option.OptionPopupView

/**
 * The base class is bound to VideoFeedBinding5 and PostListViewModel, and getViewModel hands the
 * base the same post-list view model held below.
 */
class HomeFeedFragment : BaseFragment<VideoFeedBinding5, PostListViewModel>() {

    override fun getViewModel() = viewModel
    /**
     * The JvmName keeps the property's generated getter from clashing with the getViewModel
     * override above, which has the same JVM signature.
     */
    @get:JvmName("getPostViewModel") val viewModel: PostListViewModel by viewModel(
        ownerProducer = { FragmentValueProvider(this, 2)() as ViewModelStoreOwner }
    )

    /**
     * The owner is resolved on first access from FragmentValueProvider with code 3; a result that
     * is not a ViewModelStoreOwner throws at that point.
     */
    val homeViewModel: SpacePostListViewModel by viewModel(
        ownerProducer = { FragmentValueProvider(this, 3)() as ViewModelStoreOwner }
    )

    val requestPostViewModel: CreatePostViewModel by viewModel(
        ownerProducer = { FragmentValueProvider(this, 4)() as ViewModelStoreOwner }
    )

    override fun getLayoutId() = R.layout.content_bt

    val feedViewModel: SpaceViewModel by viewModel(
        ownerProducer = { FragmentValueProvider(this, 1)() as ViewModelStoreOwner }
    )

    // All launchers are registered up front; only loginLauncher is handed on to the feed adapter.
    val resultLauncher = registerForActivityResult(StartActivityForResult()) { }
    /**
     * The receiver is registered in onResume and unregistered in onPause, so it only gets
     * broadcasts while the fragment is resumed.
     */
    val exoEventReceiver = EventReceiver(this, 1)
    /**
     * Registering in property initializers happens during construction, which satisfies the rule
     * that result launchers are registered before the fragment is created.
     */
    val refreshLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 1))
    val loginLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 2))

    /**
     * These lateinit fields are assigned only in onDataReady; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var followHelper: PostProgressingView
    lateinit var feedAdapter: OptionPopupView
    lateinit var loadingToast: SnackBannerView
    lateinit var feedHelper: FeedAdapter
    var currentTag: String? = null
    /**
     * Holds the delayed start posted in onResume, so onPause can remove it if the pause comes
     * before the 200 ms delay ends.
     */
    private var startPlayingTask: Runnable? = null

    override fun onDataReady() {
        loadingToast = SnackBannerView(requireContext())
        followHelper = PostProgressingView(requireContext())
        followHelper.attach(
            this,
            requestPostViewModel,
            null,
            FragmentActionsLambda(this, 6)
        )
        feedAdapter = OptionPopupView(
            requireContext(),
            viewLifecycleOwner,
            FeedActionCallback(this, 4)::invoke
        )
        val itemFollowAdapter = MixedItemAdapter(0, FragmentEventsLambda(this, 5))

        // The popup starts with the shared default options from PostFeedViewModel.
        feedAdapter.setItems(PostFeedViewModel.defaultPopupOptions)
        // The pager is looked up in the parent's view; without a parent or that id it is null, no
        // pager touch listener is added, and null is still passed to the footer adapter and
        // FeedAdapter.
        val viewPager: ViewPager2? = parentFragment?.view?.findViewById(R.id.home_main_pager)

        binding.also { binding ->
            observe(
                data = feedViewModel.spaceState,
                state = Lifecycle.State.STARTED,
                action = SpacePostsVisibilityCollector(binding, null)
            )

            binding.commentList.also {
                if (viewPager != null) {
                    it.addOnItemTouchListener(PagerTouchListener(viewPager))
                }
                it.adapter = itemFollowAdapter
                it.layoutManager = LinearLayoutManager(
                    it.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                it.addScrollListener(fetchMoreData = FragmentActionsLambda(this, 7))
                // A null item animator turns off change animations for this list; the video list
                // does the same below.
                it.itemAnimator = null
                it.addOnScrollListener(SwipeRefreshScrollListener(binding, 0))
            }

            // FeedAdapter is the only consumer of loginLauncher and uses the post-list view model
            // as its action helper.
            feedHelper = FeedAdapter(
                scope = coroutineScope(),
                actionHelper = viewModel,
                activityLauncher = loginLauncher,
                postActionListener = LocalParamStore(1, this, binding),
                viewPager = viewPager,
                childFragmentManager = requireActivity(),
            )

            // ClickDispatcher2 kind 1 sends a retry click through runIfLoggedIn.
            binding.retryButton.setOnClickListener(ClickDispatcher2(this, 1))
            // Pull-to-refresh uses ActivityResultHandler with code 0, the same class that serves
            // as the result callback for the two launchers, under codes 1 and 2.
            binding.refreshLayout.setOnRefreshListener(ActivityResultHandler(this, 0))

            observe(
                data = viewModel.refreshingState,
                state = Lifecycle.State.STARTED,
                action = RefreshingSuspendLambda(binding, null)
            )

            val storyAdapter = MixedContentAdapter(
                setData = FragmentActionsLambda(this, 0)
            )
            val footerAdapter = PagedSpaceAdapter(
                viewPager,
                FragmentEventsLambda(this, 0),
                FragmentActionsLambda(this, 1)
            )
            val activityAdapter = ActivityFeedAdapter(
                FragmentActionsLambda(this, 2)
            )

            binding.videoList.also {
                it.resetPlayer()
                // The video list gets its four adapters in the order story, footer, feed,
                // activity, with a separate loading adapter set right after.
                it.setMultipleAdapter(storyAdapter, footerAdapter, feedHelper, activityAdapter)
                it.itemAnimator = null
                it.loadingAdapter = LoadingAdapter()
                it.setOnLoadMore(FragmentEventsLambda(this, 4))
            }

            observe(
                data = feedViewModel.liveEventFlow,
                state = Lifecycle.State.STARTED,
                action = EventUpdateSuspendLambda(storyAdapter, null)
            )
            observe(
                data = feedViewModel.publishedEventsFlow,
                state = Lifecycle.State.STARTED,
                action = CollectionsUpdateSuspendLambda(footerAdapter, null)
            )
            observe(
                data = viewModel.loadingFlow,
                state = Lifecycle.State.STARTED,
                action = FeedAdapterBinder(
                    binding = binding,
                    fragment = this,
                    adapter = activityAdapter,
                    listener = storyAdapter,
                    config = footerAdapter,
                )::run
            )
            observe(
                data = viewModel.countFlow,
                state = Lifecycle.State.STARTED,
                action = FeedUpdateCollector(binding, null)
            )
            observe(
                data = viewModel.commitFlow,
                state = Lifecycle.State.STARTED,
                action = ListUpdateCollector(this, binding, null)
            )
            // combine emits only after both flows have emitted once, then on every new value from
            // either, passing the latest pair through PagingStateCombiner before
            // ActivityFeedCountCollector receives it.
            observe(
                data = combine(
                    viewModel.loadingFlow,
                    viewModel.commitFlow,
                    PagingStateCombiner(binding, 0)
                ),
                state = Lifecycle.State.STARTED,
                action = ActivityFeedCountCollector(activityAdapter, null)
            )
            observe(
                data = viewModel.postsFlow,
                state = Lifecycle.State.STARTED,
                action = ActivityFeedListCollector(itemFollowAdapter, null)
            )
            observe(
                data = viewModel.eventFlow2,
                state = Lifecycle.State.STARTED,
                action = ActionToggleCollector(this, binding, null)
            )
        }
    }

    /**
     * Only a loggedInState of exactly true runs the action; false or no value shows the login
     * prompt with code 5 instead, and this method never runs the action later.
     */
    fun runIfLoggedIn(action: () -> Unit) {
        if (feedViewModel.loggedInState.value == true) {
            action()
        } else {
            LoginPrompt.show(childFragmentManager, FragmentActionsLambda(this, 5))
        }
    }

    override val navigationEnabled = false

    override fun onDestroyView() {
        // Pending ExoPlayer tasks are cancelled before super tears the view down.
        ExoPlayerUtils.cancelAllTasks()
        super.onDestroyView()
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).unregisterReceiver(exoEventReceiver)
        // Removing the pending start, then stopping playback, means a pause within 200 ms of a
        // resume never leaves video playing.
        startPlayingTask?.let { task -> binding.videoList?.removeCallbacks(task) }
        startPlayingTask = null
        binding.videoList?.changePlayingState(start = false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext())
            .registerReceiver(exoEventReceiver, IntentFilter("EXO_EVENT_LIFECYCLE"))
        // Playback restarts only when the current screen is the main one; a null screen state
        // counts as not main.
        if ((MainApplication.screenState.current() as ScreenKind?)?.isMain == true) {
            binding.videoList?.let {
                ExoPlayerUtils.setPlayer(it.playerVideo)

                // With no current holder the URL becomes null, not an empty string.
                val playableViewHolder = it.currentPlayingViewHolder as FeedVideoViewHolder?
                ExoPlayerUtils.currentUrl = playableViewHolder?.getHlsUrlOrEmpty()

                val task = Runnable {
                    it.changePlayingState(start = true)
                }
                startPlayingTask = task
                // The start is delayed 200 ms and the task is kept in startPlayingTask so onPause
                // can cancel it.
                it.postDelayed(
                    task,
                    200L
                )
            }
        }
    }


    /**
     * A null post also returns here, since both media checks pass on null.
     */
    fun updatePostInList(post: PostModel?) {
        // Posts without any media are not part of the list.
        if (post?.video == null && post?.images.isNullOrEmpty()) return

        // pageBuffer is changed in place, and a copy of it is then handed to setItems.
        val dataList = homeViewModel.pageBuffer
        // Posts are matched by id; with no match nothing changes, and if the same id appears twice
        // only the first is replaced.
        val index = dataList
            .indexOfFirst { (it as PostModel).id == post?.id }
            .takeIf { it != -1 } ?: return
        dataList[index] = post
        homeViewModel.setItems(items = dataList.toList())
    }

    companion object Launcher {

        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun requestProductPurchase(fragment: HomeFeedFragment, model: PostModel) {
            val viewModel = fragment.viewModel
            val productId = model.productId
            // The success handler is PostActionHandler bound to this fragment and model with codes
            // 0 and 0; failures go to the events lambda with code 3.
            val onPurchased = PostActionHandler(fragment, model, 0, 0)
            val onError = FragmentEventsLambda(fragment, 3)
            // PurchaseErrorHandler passes failures to onError, and ResultCallback(14) is given to the
            // same request scope.
            viewModel.launchInBackground(
                viewModel.safeScope(false, PurchaseErrorHandler(onError), ResultCallback(14)::invoke),
                request = PurchaseRequestTask(productId, onPurchased, viewModel)
            )
        }
    }
}
