/*
 * Home list screen that stacks several adapters in one RecyclerView. They are driven by a
 * fragment-scoped space list view model, activity-shared view models for tabs and shop state, and
 * a posts and balance view model. onDataReady builds the adapters, app bar click handlers and flow
 * observers, and submitItems trims and diffs event items into homeListAdapter. onResume and
 * onPause pair up avatar video playback and the local broadcast receiver, so each resume registers
 * the receiver once and each pause unregisters it.
 */
package app.space2

import android.content.IntentFilter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.actions.MainViewModel
import app.avatar.AvatarVideoBinder
import app.base.BaseFragment
import app.base.ScreenKind
import app.channel4.EventReceiver
import app.contest.ContestEditorAdapter
import app.feature.helpers.AppHelpers
import app.feed7.PostFeedViewModel
import app.gamebet.ListDiffCallback
import app.home.fragment.ViewerMainViewModel
import app.listener.ExpandableAdapter
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.ui.binding.RecyclerListBinding4
import com.drasavio.android.base.MainApplication
import app.lifecycle.observe
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<RecyclerListBinding4, SpaceListViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_viewer_following

    @get:JvmName("spaceListViewModel")
    val viewModel: SpaceListViewModel by viewModel()

    override fun getViewModel(): SpaceListViewModel = viewModel

    val eventViewModel: ViewerMainViewModel by activityViewModel()

    private val notificationViewModel: MainViewModel by activityViewModel()

    val campaignViewModel: PostFeedViewModel by viewModel()

    private val loadingAdapter = LoadingAdapter()

    lateinit var spaceAdapter: SpaceAdapter
    lateinit var titleAdapter: TitleAdapter
    /**
     * Unlike the other adapters this one is nullable; submitItems does nothing while it is null.
     */
    private var homeListAdapter: HomeListAdapter? = null

    lateinit var buttonAdapter: ButtonAdapter

    lateinit var expandableAdapter: ExpandableAdapter
    /**
     * Full event list; submitItems shows at most the first five of these unless showAll is set.
     */
    @JvmField var items: List<Any?> = emptyList()

    @JvmField var showAll = false

    private var avatarBinder: AvatarVideoBinder? = null

    override fun onDataReady() {
        viewModel.reloadSpaces()
        val binding = binding
        val recyclerView = binding.recyclerView
        // The adapters and the video binder are created only when the binding has a recyclerView;
        // otherwise the lateinit adapter fields stay unassigned.
        if (recyclerView != null) {
            avatarBinder = AvatarVideoBinder(recyclerView)
            spaceAdapter = SpaceAdapter(
                ConversationCallback(this, 1),
                HomeActionHandler(this, 0),
                SpaceFollowHandler(this, 0),
                SpaceFollowHandler(this, 1)
            )
            titleAdapter = TitleAdapter()
            // Passing HomeActionHandler arguments selects the constructor that sets mode 0, so
            // this adapter shows events rather than campaign banners.
            homeListAdapter = HomeListAdapter(HomeActionHandler(this, 1), HomeActionHandler(this, 2))
            buttonAdapter = ButtonAdapter(HomeActionHandler(this, 3))
            val contestAdapter = ContestEditorAdapter(
                viewModel,
                viewLifecycleOwner,
                ChannelActionFunction(this, 0),
                ChannelActionFunction(this, 1),
                2
            )
            expandableAdapter = ExpandableAdapter(HomeActionHandler(this, 4))
            binding.refreshLayout.setOnRefreshListener(ViewerResultRefreshListener(this))
            recyclerView.setMultipleAdapter(
                *arrayOf<RecyclerView.Adapter<*>>(expandableAdapter, titleAdapter, homeListAdapter!!, buttonAdapter, contestAdapter, spaceAdapter)
            )
            recyclerView.setLoadingAdapter(loadingAdapter)
            recyclerView.addScrollListener(fetchMoreData = ChannelActionFunction(this, 4))
        }
        val binding2 = binding
        // Reading the lazily delegated property creates the view model here, before the app bar
        // handlers and observers use it.
        campaignViewModel
        val onEventClickListener = InboxClickListener(this, 0)
        binding2.listAppBar.setOnMenuClick(onEventClickListener)
        binding2.listAppBar.setOnPremiumClick(InboxClickListener(this, 2))
        binding2.listAppBar.setOnSearchClick(InboxClickListener(this, 3))
        binding2.listAppBar.setOnNotificationClick(InboxClickListener(this, 4))
        binding2.listAppBar.setOnStarBalanceClick(InboxClickListener(this, 5))
        observe(campaignViewModel.balanceStateFlow, Lifecycle.State.STARTED, HomeBalanceUpdater(this, null))
        observe(viewModel.readOnlySpaces, Lifecycle.State.STARTED, SpaceListRefresher(this, null))
        // Sort changes are collected only while RESUMED, unlike the other flows, which run from
        // STARTED.
        observe(viewModel.debouncedSort, Lifecycle.State.RESUMED, SpaceListDeduplicator(this, null))
        observe(notificationViewModel.shopVisibleState, Lifecycle.State.STARTED, BooleanStateUpdater(this, null))
        observe(eventViewModel.tabIndex, Lifecycle.State.STARTED, CurrentItemObserver(this, null))
        observe(campaignViewModel.postsStateFlow, Lifecycle.State.STARTED, EventListUpdater(this, null))
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult needs; results go to the same listener class used for
     * pull-to-refresh.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ViewerResultRefreshListener(this)
    )

    private val eventReceiver = EventReceiver(this, 5)

    /**
     * Example: with 8 items and showAll false the first 5 are shown; with showAll true, or with 5
     * items or fewer, the whole list is shown. The diff is calculated before adapter.items is
     * cleared, so it compares against the adapter's old contents, and then the list is replaced
     * and the updates are dispatched.
     */
    fun submitItems() {

        // subList returns a view backed by items, and addAll below copies its elements into the
        // adapter's own list.
        val isSubList = if (!showAll && items.size > 5) items.subList(0, 5) else items
        val adapter = homeListAdapter
        if (adapter != null) {
            val callback = ListDiffCallback(adapter, isSubList)
            val result = DiffUtil.calculateDiff(callback, true)
            val list = adapter.items
            list.clear()
            list.addAll(isSubList)
            result.dispatchUpdatesTo(adapter)
        }
    }

    override fun onPause() {
        // Pauses avatar videos and unregisters the receiver registered in onResume, keeping the
        // two calls balanced across the lifecycle.
        super.onPause()
        val binder = avatarBinder
        if (binder != null) {
            binder.pauseAll()
        }
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        broadcastManager.unregisterReceiver(eventReceiver)

    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the current host is not a ScreenKind; videos resume only when that
        // screen is the main one.
        val screen = MainApplication.activityHost.current() as ScreenKind?
        if (screen != null) {
            if (screen.isMain) {
                val binder = avatarBinder
                if (binder != null) {
                    binder.resumeAll()
                }
            }
        }

        // The space list view model is registered as a shared preference change listener on each
        // resume.
        SharedPrefsStore.instance.getPrefs().registerOnSharedPreferenceChangeListener(viewModel)
        AppLogger.debug("data -------- " + eventViewModel.dataLoaded, "", *arrayOfNulls(0))
        // Posts are reloaded only after the activity view model reports that its data is loaded.
        if (eventViewModel.dataLoaded) {
            campaignViewModel.loadMorePosts()
            campaignViewModel.loadInitialPosts()
        }

        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // The receiver only gets local broadcasts whose action is exactly this string.
        val filter = IntentFilter("COMMOM_EVENT_FILTER")
        broadcastManager.registerReceiver(eventReceiver, filter)
        // The notifications check runs on every resume, with a handler from this fragment.
        AppHelpers.checkNotificationsEnabled(requireContext(), HomeActionHandler(this, 6))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
