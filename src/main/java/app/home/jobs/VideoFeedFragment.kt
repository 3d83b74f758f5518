/*
 * Hosts a video feed backed by PostViewModel. setupViews wires the popups, the app bar actions and
 * the list adapter, and collects the view model's items and balance flows while the lifecycle is
 * at least STARTED. onResume refreshes the posts, registers two PlaybackEventReceiver instances,
 * starts playback after a 200 ms delay and sets FLAG_SECURE. onPause undoes these steps, so the
 * receivers deliver only while the fragment is resumed.
 */
package app.home.jobs

import android.content.IntentFilter
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.commoncomponents.popup.PopupOptionModel

import app.actions.MainViewModel
import app.avatar.ExoPlayerUtils
import app.base.BaseFragment
import app.base.ScreenKind
import app.extensions.collectWhenStarted
import app.ui.helpers.formatAmount
import app.feed.post.FeedVideoViewHolder
import app.feed7.PostFeedAdapter
import app.feed7.PostFeedViewModel
import app.feature.helpers.AppHelpers
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.media.AppLogger
import popup.option.OptionPopupView
import app.ui.binding.VideoFeedBinding

class VideoFeedFragment :
    BaseFragment<VideoFeedBinding, PostViewModel>() {

    /**
     * Both view models are scoped to this fragment through viewModels(); getViewModel returns
     * postViewModel, the instance that the adapter, the receivers and the collectors all share.
     */
    private val postViewModel: PostViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_post_collections_detail_viewer
    fun getFragmentTag(): String = VideoFeedFragment::class.java.simpleName
    var channelId: String? = null
    private lateinit var sharePopup: OptionPopupView
    lateinit var progressDialog: SnackBannerView
    lateinit var feedAdapter: PostFeedAdapter
    private lateinit var moreMenuPopup: OptionPopupView

    private val moreOptions: List<PopupOptionModel> = listOf(
        PopupOptionModel(
            1,
            R.drawable.ic_play_list_add_menu,
            R.string.label_add_to_playlist
        )
    )
    /**
     * The type 0 receiver handles "event" broadcasts and the type 1 receiver below handles player
     * lifecycle broadcasts; both are created with the fragment but registered only between
     * onResume and onPause.
     */
    private val commonEventReceiver = PlaybackEventReceiver(this,0)
    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment reaches the CREATED state; this one ignores its result.
     */
    private val firstResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        }
    /**
     * Any result returned to this launcher, which the adapter receives as its search launcher,
     * reloads the posts.
     */
    private val secondResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            getViewModel().refreshPosts()
        }
    private val exoEventReceiver = PlaybackEventReceiver(this,1)
    /**
     * Holds the delayed start-playback task posted in onResume, so onPause can cancel it if it has
     * not yet fired.
     */
    private var startPlayingTask: Runnable? = null

    override fun setupViews() {
        // Marks the screen as OTHER, then pauses and recycles the last player held by
        // ExoPlayerUtils before the list is set up.
        progressDialog = SnackBannerView(requireContext())
        AppHelpers.setCurrentScreen(ScreenKind.OTHER)
        ExoPlayerUtils.notifyLifecyclePause()
        ExoPlayerUtils.recycleLastPlayer()


        moreMenuPopup = OptionPopupView(
            requireContext(),
            viewLifecycleOwner,
            { item, _ ->
                // item là PopupOptionModel
                if (item.id == PostFeedViewModel.PLAY_LIST_ADD) {

                }
            }
        ).apply { setItems(moreOptions) }

        sharePopup = OptionPopupView(
            requireContext(),
            viewLifecycleOwner,
            { item, _ ->
                if (item.id == PostFeedViewModel.ITEM_REPORT_ID) {

                }
            }
        ).apply {
            setItems(PostFeedViewModel.defaultPopupOptions)
        }

        // The adapter's resultLauncher callback and the pull-to-refresh listener both reload posts
        // through refreshPosts.
        feedAdapter = PostFeedAdapter(
            scope = lifecycleScope,
            resultLauncher = { _, _ -> getViewModel().refreshPosts() },
            viewModel = getViewModel(),
            searchResultLauncher = secondResultLauncher,
            activity = requireActivity()
        )
        with(binding) {
            with(appBar) {
                setDetailChannelShareVisible(false)
                setOnDetailChannelBackClick {
                    activity?.finish()
                }
                setOnDetailChannelMoreClick {
                }
                refreshLayout.setOnRefreshListener {
                    getViewModel().refreshPosts()
                }
                setOnDetailChannelStarBalanceClick {

                }
                setOnDetailChannelStarBalancePlusClick {

                }
                collectWhenStarted(getViewModel().balanceStateFlow, Lifecycle.State.STARTED) {
                    setDetailChannelStarBalance(formatAmount(it?.amount ?: 0.0))
                }
            }

            with(videoList) {
                resetPlayer()
                itemAnimator = null
                setLoadingAdapter(LoadingAdapter())
                setAdapter(feedAdapter)
                setBufferLoadMore(9)
                setOnLoadMore {
                }
            }
            collectWhenStarted(
                getViewModel().items,
                Lifecycle.State.STARTED
            ) { posts ->
                feedAdapter.submitList(posts)
            }
            collectWhenStarted(
                getViewModel().balanceStateFlow,
                Lifecycle.State.STARTED
            ) {
                // Each balance emission is also passed to the adapter through flagUpdate.
                feedAdapter.flagUpdate(it)
            }
        }
    }

    override fun getViewModel(): PostViewModel = postViewModel
    override fun onDestroy() {
        ExoPlayerUtils.cancelAllTasks()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drains pending helper tasks and restores the shared player when the view goes away,
        // before the base class tears the view down.
        AppHelpers.drainPendingTasks()
        ExoPlayerUtils.restorePlayer()
        super.onDestroyView()
    }

    override fun onPause() {
        // LocalBroadcastManager.getInstance resolves to the application-wide instance, so the app
        // context and requireContext reach the same manager.
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext())
            .unregisterReceiver(exoEventReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(commonEventReceiver)
        // Cancels a start task still waiting from onResume, then posts a stop so playback halts
        // after any queued view work.
        binding.videoList?.let { view ->
            startPlayingTask?.let { view.removeCallbacks(it) }
            view.post { view.changePlayingState(false) }
        }
        val window = requireActivity().window
        // Clearing FLAG_SECURE lifts the capture block set in onResume; a failure is logged, not
        // thrown.
        try {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            AppLogger.e("Clear FLAG_SECURE: $e")
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getViewModel().refreshPosts()
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext())
            .registerReceiver(exoEventReceiver, IntentFilter("EXO_EVENT_LIFECYCLE"))
        // Only when the current screen is named OTHER is the list's player handed to
        // ExoPlayerUtils, together with the HLS URL of the playing holder, or null when no holder
        // is playing.
        if(MainApplication.currentScreen.value?.name == "OTHER"){
            val view = binding.videoList
            if(null != view) {
                ExoPlayerUtils.setPlayer(view.playerVideo)
                ExoPlayerUtils.currentUrl =
                    (view.currentPlayingViewHolder as FeedVideoViewHolder?)?.getHlsUrlOrEmpty()
                val task = Runnable { view.changePlayingState(true) }
                startPlayingTask = task
                // Playback starts 200 ms later rather than at once; onPause removes this task if
                // it has not run.
                view.postDelayed(task, 200)
            }
        }
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(commonEventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
        // FLAG_SECURE blocks screenshots and screen recording of the window while the fragment is
        // resumed; a failure is logged.
        try {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } catch (e: Exception) {
            AppLogger.e("Add FLAG_SECURE: $e")
        }
    }


    companion object {
        const val DEFAULT_PAGE = 0
    }
}
