/*
 * Shows a horizontal list of items in commentList and a video list backed by three adapters, fed
 * by two view models. onDataReady wires both lists and then collects three view-model flows into
 * continuations that update the adapters and the posts' visibility. Playback follows the
 * lifecycle: onResume registers a local broadcast receiver for "EXO_EVENT_LIFECYCLE" and, on the
 * main screen, restarts the player, while onPause unregisters it and stops playback. feedAdapter
 * exists only after onDataReady has run.
 */
package app.space.detail

import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import app.base.BaseFragment
import app.base.EventDispatcher
import app.base.ScreenKind
import app.channel2.SpaceEditViewModel
import app.campaign.DeferredAction
import app.events.FragmentProvider
import app.events.ViewModelProviderLambda
import app.event2.ViewModelStoreLambda
import app.player.LazyViewModel
import app.action.TouchHandler
import app.campaign.DeferredAction as EndReachedAction
import app.feed.ActivityFeedAdapter
import app.feed.MixedItemAdapter
import app.feed.SwipeRefreshScrollListener
import app.feed.VideoPlayRunnable
import app.feed.post.FeedVideoViewHolder
import app.post2.CreatePostViewModel
import app.receiver.EventReceiver
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.space.PagedSpaceAdapter
import app.ui.binding.VideoFeedBinding5
import app.avatar.ExoPlayerUtils
import app.feature.helpers.AppHelpers
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import touch.PagerTouchListener
import app.lifecycle.ViewModelUtils
import app.dialogs.FlagSettingFunction
import feed.FeedAdapter

class CollectionsEventTracker : BaseFragment<VideoFeedBinding5, CreatePostViewModel>() {

    /**
     * Assigned in onDataReady, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var feedAdapter: FeedAdapter

    /**
     * Resolved on first access through getViewModel; the init block only builds the owner, store
     * and factory producers.
     */
    val viewModelLazy: LazyViewModel

    /**
     * A separate lazy for SpaceEditViewModel, read through the private spaceViewModel getter.
     */
    val spaceViewModelLazy: LazyViewModel

    /**
     * Registered in onResume and unregistered in onPause, so it is only attached while the
     * fragment is resumed.
     */
    val playerEventReceiver: EventReceiver

    init {
        val ownerProducer = FragmentProvider(this, 15)
        val factoryProducer = ViewModelProviderLambda(16, this, ownerProducer)
        viewModelLazy = ViewModelUtils.lazyViewModel(this, CreatePostViewModel::class, ViewModelStoreLambda(ownerProducer, 22), factoryProducer)
        val spaceOwnerProducer = FragmentProvider(this, 16)
        val spaceFactoryProducer = ViewModelProviderLambda(17, this, spaceOwnerProducer)
        spaceViewModelLazy = ViewModelUtils.lazyViewModel(this, SpaceEditViewModel::class, ViewModelStoreLambda(spaceOwnerProducer, 23), spaceFactoryProducer)
        playerEventReceiver = EventReceiver(this, 19)
        // The Activity Result API requires registration before the fragment reaches CREATED, which
        // is why this call runs during construction.
        registerForActivityResult(StartActivityForResult()) { }
    }

    override val navigationEnabled: Boolean get() {
        return false
    }

    override fun getViewModel(): CreatePostViewModel
        = viewModelLazy.value as CreatePostViewModel

    private val spaceViewModel: SpaceEditViewModel
        get() = spaceViewModelLazy.value as SpaceEditViewModel

    override fun getLayoutId(): Int {
        return R.layout.content_bt
    }

    override fun onDataReady() {
        val pagedSpaceAdapter = MixedItemAdapter(0) { EventDispatcher(20).invoke(it) }
        // This is null when there is no parent fragment, when the parent has no view, or when that
        // view has no viewPager; in that case no PagerTouchListener is added.
        val parentPosts = parentFragment?.view?.findViewById<ViewPager2>(R.id.viewPager)

        binding.refreshLayout.isEnabled = false
        binding.separator.setOnTouchListener(TouchHandler(this, 15))
        binding.commentList.let {
            if (parentPosts != null) {
                it.addOnItemTouchListener(PagerTouchListener(parentPosts))
            }
            it.adapter = pagedSpaceAdapter
            // A horizontal, non-reversed layout turns commentList into a sideways strip.
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            TeviRecyclerView.addScrollListener(it, null, 0, EndReachedAction(this, 10), 15)
            it.itemAnimator = null
            it.addOnScrollListener(SwipeRefreshScrollListener(binding, 1))
        }

        feedAdapter = FeedAdapter(ViewModelUtils.getFragmentScope(this), getViewModel(), null, null, null, null)
        val activityAdapter = PagedSpaceAdapter(parentPosts, { EventDispatcher(21).invoke(it) }, { FlagSettingFunction(19).invoke() })
        val mixedAdapter = ActivityFeedAdapter(FlagSettingFunction(20))

        binding.videoList.let { recyclerview ->
            TeviVideoRecyclerView.resetPlayer(recyclerview)
            // The three adapters are attached to the one list in the order activity, feed, mixed.
            recyclerview.setMultipleAdapter(activityAdapter, feedAdapter, mixedAdapter)
            recyclerview.itemAnimator = null
            recyclerview.setLoadingAdapter(LoadingAdapter())
            // Fires the DeferredAction each time the video list asks for more items.
            recyclerview.setOnLoadMore { DeferredAction(this, 29)() }
        }

        // Each flow goes to its own continuation with Lifecycle.State.STARTED. spaceState drives
        // the posts' visibility, items feeds mixedAdapter, and availablePackages feeds the
        // horizontal adapter.
        ViewModelUtils.collectInLifecycle(this, spaceViewModel.spaceState, Lifecycle.State.STARTED, PostsVisibilityContinuation(binding, null))
        ViewModelUtils.collectInLifecycle(this, getViewModel().items, Lifecycle.State.STARTED, ListStateContinuation(this, mixedAdapter, null))
        ViewModelUtils.collectInLifecycle(this, getViewModel().availablePackages, Lifecycle.State.STARTED, ListSubmitContinuation2(pagedSpaceAdapter, null))
    }


    override fun onPause() {
        // Unregistering before super.onPause mirrors onResume, where registration happens after
        // super.onResume.
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).unregisterReceiver(playerEventReceiver)
        // The safe call skips pausing when the binding has no videoList.
        binding.videoList?.changePlayingState(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).registerReceiver(playerEventReceiver, IntentFilter("EXO_EVENT_LIFECYCLE"))
        val currentScreen = MainApplication.screenTracker.current() as ScreenKind?
        if (currentScreen != null && currentScreen.isMain) {
            binding.videoList?.run {
                ExoPlayerUtils.setPlayer(playerVideo)
                // With no playing holder, currentUrl becomes null; a playing holder that is not a
                // FeedVideoViewHolder makes the cast throw.
                ExoPlayerUtils.currentUrl = currentPlayingViewHolder?.let { (it as FeedVideoViewHolder).getHlsUrlOrEmpty() }
                // Playback starts 200 ms later, posted on the video list itself.
                postDelayed(VideoPlayRunnable(this, 7), 200L)
            }
        }
    }

    override fun onDestroyView() {
        // Pending player tasks are cancelled before super.onDestroyView.
        ExoPlayerUtils.cancelAllTasks()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_POSITION = 0
        const val DEFAULT_FLAG = 0
    }
}
