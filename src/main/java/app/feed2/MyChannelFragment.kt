package app.feed2

import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.avatar.ExoPlayerUtils
import app.base.BaseActivity
import app.base.BaseFragment as BaseViewModelFragment
import app.base.dialog.ObserverDispatcher
import identification.FragmentViewModelProducer
import identification.ViewModelStoreLambda
import app.channel2.ChannelHomeFragment
import app.feed.MixedItemAdapter
import app.feed.VideoPlayRunnable as ResetRunnable
import app.feature.helpers.AppHelpers
import feed.FeedAdapter
import app.feed.post.FeedVideoViewHolder
import app.fragment.collectFlow
import app.fragment.createViewModelLazy
import app.fragment.observeData
import app.fragment.viewScope
import app.listeners.FeedCommentListener
import popup.ChatPopup as IncludedLayouts
import app.post2.CreatePostViewModel
import app.receiver.EventReceiver
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import touch.PagerTouchListener
import com.drasavio.commoncomponents.recyclerview.ScrollLoadListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import app.diffing.PostListViewModel
import app.social.SocialLoaderAdapter
import app.ui.binding.FragmentVideoFeedBinding
import app.ui.binding.MenuItemsBinding
import app.utils.ActivityHolderUtils
import app.media.AppLogger
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import kotlin.jvm.internal.Ref

/**
 * Shows a channel screen with a horizontal header list and a vertical video feed, both fed from
 * CreatePostViewModel flows. onCreate initializes the view model and starts loading before any
 * view exists. onDataReady then builds the post popup, adapters, scroll and load-more listeners,
 * and starts collecting items and headerItems. User actions are delegated to small classes
 * (MyChannelAction, MyChannelClickListener, MyChannelResultListener, CollectionActionHandler) that
 * take this fragment and a kind and call back into getViewModel() and postMenu. onResume and
 * onPause pair up: they set and clear FLAG_SECURE, register and unregister a local broadcast
 * receiver, and attach or reset the video player.
 */
class MyChannelFragment : BaseViewModelFragment<FragmentVideoFeedBinding, CreatePostViewModel>() {

    /**
     * Created in onDataReady; the action classes read its post and fall back to an empty id while
     * it is null.
     */
    var postMenu: IncludedLayouts? = null
    /**
     * Assigned in onDataReady; MyChannelResultListener dereferences it with !! on a 1001 result.
     */
    var feedAdapter: FeedAdapter? = null
    var emptyAdapter: MixedItemAdapter? = null
    /**
     * Null when the parent is not a ChannelHomeFragment or has no binding.
     */
    var viewPager: ViewPager2? = null
    /**
     * FragmentAccessor index 29 falls to its else branch, so the owner producer yields this
     * fragment itself.
     */
    val viewModelDelegate = run {
        val ownerProducer = FragmentAccessor(this, 29)
        val factoryProducer = FragmentViewModelProducer(22, this, ownerProducer)
        createViewModelLazy(CreatePostViewModel::class, ViewModelStoreLambda(ownerProducer, 28), factoryProducer)
    }
    val layoutRes = R.layout.fragment_video_feed
    val logTag = "FeedMyChannelFragment"

    // View model scoped to the hosting activity
    val sharedViewModelDelegate = run {
        // Index 0 returns requireActivity(), which throws if the fragment is detached when the
        // producer runs.
        val ownerProducer = FragmentAccessor(this, 0)
        val factoryProducer = FragmentViewModelProducer(23, this, ownerProducer)
        createViewModelLazy(PostListViewModel::class, ViewModelStoreLambda(ownerProducer, 29), factoryProducer)
    }
    var isFirstLoad = true
    /**
     * Registered in onResume and unregistered in onPause.
     */
    val lifecycleReceiver = EventReceiver(this, 11)
    /**
     * Activity-result launchers must be registered before the fragment reaches CREATED, hence
     * field initializers. Detail results go to listener kind 2, refresh results to kind 0.
     */
    val postDetailLauncher = registerForActivityResult(StartForResultContract(), MyChannelResultListener(this, 2))
    val refreshLauncher = registerForActivityResult(StartForResultContract(), MyChannelResultListener(this, 0))

    override fun getViewModel(): CreatePostViewModel {
        return viewModelDelegate.value as CreatePostViewModel
    }

    override fun getLayoutId(): Int = layoutRes

    override fun onDataReady() {
        viewPager = (parentFragment as? ChannelHomeFragment)?.binding?.mainPager

        // The popup is tied to viewLifecycleOwner, so it is rebuilt on each onDataReady.
        postMenu = IncludedLayouts(requireContext(), R.layout.popup_more_my_channel_post, viewLifecycleOwner)
        (postMenu?.binding as MenuItemsBinding?)?.let { menuBinding ->
            menuBinding.firstButton.setOnClickListener(MyChannelClickListener(this, 0))
            // The dim-background hook gets MyChannelAction kind 2, which launches the
            // reply-allowed update and dismisses the popup.
            ActivityHolderUtils.dimBackground(menuBinding.menuView, MyChannelAction(this, 2))
            menuBinding.secondButton.setOnClickListener(MyChannelClickListener(this, 2))
            menuBinding.thirdButton.setOnClickListener(MyChannelClickListener(this, 3))
        }

        val feedBinding = binding
        // The feed adapter opens post details through postDetailLauncher, so their results reach
        // MyChannelResultListener kind 2.
        val videoFeedAdapter = FeedAdapter(viewScope(), getViewModel(), postDetailLauncher, FeedCommentListener(this, 26), viewPager, requireActivity())
        feedAdapter = videoFeedAdapter
        // Each clicked item is forwarded to CollectionActionHandler kind 3.
        val mixedAdapter = MixedItemAdapter(0) { CollectionActionHandler(this, 3).invoke(it) }
        emptyAdapter = mixedAdapter
        // MyChannelAction kind 3 either opens the collection list or offers to create one.
        val adapter = SocialLoaderAdapter(MyChannelAction(this, 3), 1)

        val pager = viewPager
        val channelList = feedBinding.list
        if (pager != null) {
            // The touch listener is added only when a parent pager was found.
            channelList.addOnItemTouchListener(PagerTouchListener(pager))
        }
        channelList.setLoadingAdapter(LoadingAdapter())
        channelList.itemAnimator = null
        channelList.layoutManager = LinearLayoutManager(channelList.context, LinearLayoutManager.HORIZONTAL, false)
        // The header list is horizontal and gets a loader adapter and the mixed adapter together.
        channelList.setMultipleAdapter(adapter, mixedAdapter)

        // Loads more header items when the horizontal list nears its end
        val loadMoreAction = MyChannelAction(this, 4)
        // The position holder starts at -1 and is shared with the listener, so it persists across
        // scroll events.
        val lastPosition = Ref.IntRef()
        lastPosition.element = -1
        // The adapter is read after setMultipleAdapter; if it is still null, no load-more listener
        // is added.
        val recyclerAdapter = channelList.adapter
        if (recyclerAdapter != null) {
            channelList.addOnScrollListener(ScrollLoadListener(lastPosition, recyclerAdapter, 7, channelList, loadMoreAction))
        }
        channelList.addOnScrollListener(FeedScrollListener(feedBinding, 0))

        val videoList = feedBinding.videoList
        // The player is reset before the feed adapter is attached.
        TeviVideoRecyclerView.resetPlayer(videoList)
        videoList.setMultipleAdapter(videoFeedAdapter)
        videoList.setLoadingAdapter(LoadingAdapter())
        videoList.itemAnimator = null
        videoList.setBufferLoadMore(7)
        // Load-more on the video list goes through CollectionActionHandler kind 4.
        videoList.setOnLoadMore(CollectionActionHandler(this, 4))

        // items are collected with a submit-and-scroll coroutine, and headerItems with a plain
        // submit coroutine.
        collectFlow(getViewModel().items, Lifecycle.State.STARTED, FeedSubmitAndScrollCoroutine(this, binding, null))
        collectFlow(getViewModel().headerItems, Lifecycle.State.STARTED, FeedSubmitCoroutine(this, null))
        observeData(getViewModel().uiEvent, ObserverDispatcher(this, 8))
        // Pull-to-refresh runs MyChannelResultListener.onRefresh, which clears saved scroll states
        // and calls resetAndLoad.
        binding.swipeRefresh.setOnRefreshListener(MyChannelResultListener(this, 1))
        binding.retryButton.setOnClickListener(MyChannelClickListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initialize must run before reloadData; both happen before onDataReady builds any views.
        getViewModel().initialize()
        getViewModel().reloadData()

    }
    override fun onDestroyView() {
        // Player tasks are cancelled before the view is torn down.
        ExoPlayerUtils.cancelAllTasks()
        super.onDestroyView()
    }
    override fun onPause() {
        val window = requireActivity().window
        try {
            // This clears the flag set in onResume; a failure is logged instead of thrown.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            AppLogger.logError(logTag, "Clear FLAG_SECURE", e)
        }
        super.onPause()

        // The same app-context instance is used for registering and unregistering, so the receiver
        // pair matches.
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).unregisterReceiver(lifecycleReceiver)
        // ResetRunnable mode 1 is posted to the video list here; onResume posts mode 2.
        binding.videoList?.run { post(ResetRunnable(this, 1)) }
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        try {
            // Block screenshots while this screen is visible
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            AppLogger.logError(logTag, "Add FLAG_SECURE", e)
        }
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).registerReceiver(lifecycleReceiver, IntentFilter("EXO_EVENT_LIFECYCLE"))
        // The player is reattached only when the current activity exists and is at least STARTED.
        val activity = MainApplication.currentActivity as BaseActivity?
        if (activity != null && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.videoList?.run {
                ExoPlayerUtils.setPlayer(playerVideo)
                // currentUrl becomes null when the playing holder is not a FeedVideoViewHolder.
                ExoPlayerUtils.currentUrl = with(currentPlayingViewHolder as? FeedVideoViewHolder) { this?.getHlsUrlOrEmpty() }
                post(ResetRunnable(this, 2))
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_ARG = 0
    }

}
