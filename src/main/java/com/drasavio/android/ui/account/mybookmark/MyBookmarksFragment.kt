/*
 * Shows the signed-in user's bookmarked posts in a paged list with inline video playback. It
 * connects a PostListAdapter to BookmarkViewModel and sends each row action (menus, detail and
 * comment dialogs, follow, unlock, donation, translate, remove) to a dialog, an activity launcher
 * or a view-model call. initView builds the popup loaders and the adapter, then collects postsFlow
 * and loading while the view is at least STARTED. onResume registers two local broadcast
 * receivers, reattaches the shared player when the play type is OTHER and sets FLAG_SECURE;
 * onPause reverses each of these. The three activity-result launchers reload the list on
 * RESULT_OK.
 */
package com.drasavio.android.ui.account.mybookmark

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import bookmark.BookmarkOptionListener
import app.bookmark.BookmarkViewModel
import bookmark.FreeSubscriptionAction
import bookmark.LoadingOverlay
import bookmark.PostOptionListener
import bookmark.UnlockFailedCallback
import bookmark.UnlockSuccessCallback
import collections.CollectionsActionViewModel
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.PostModel
import app.model2.DateRangeUtils
import app.feed.post.FeedVideoViewHolder
import com.drasavio.android.ui.creatorMode.subscriptionNew.BecomeStargazerInAppFragment
import com.drasavio.commoncomponents.popup.PopupOptionModel
import comment.CommentBottomsheetDialog
import app.base.BaseFragment
import app.base.ScreenKind as PlayType
import extensions.collectAware as collectFlow
import app.base.launchWithView as launchSafely
import app.ext.viewScope
import binding.FragmentMyBookmarksBinding
import app.donation.ui.DonationFormFragment as DonationDialog
import extensions.setupOnBackPressListener
import hg.RecyclerTouchListener
import hg.ToolbarBackHandler
import dg.FragmentClickListener
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.media.AppLogger
import gg.ToolbarBackListener
import player.PlayerManager
import player.PostActionDialog
import popup.option.OptionPopupView as PagedLoader
import postdetail.PostDetailDialogs
import postlist.PostListAdapter
import postlist.PostMenuOptions
import prefs.AppPreferences
import app.util.ClassTags.tagOf

class MyBookmarksFragment : BaseFragment<FragmentMyBookmarksBinding, BookmarkViewModel>() {

    /**
     * The JvmName keeps this property's generated getter from clashing with the getViewModel()
     * override at the bottom of the class. The instance is created lazily on first access, with
     * its store and factory supplied through FragmentProvider.
     */
    @get:JvmName("bookmarkViewModel") val viewModel: BookmarkViewModel by FragmentProvider(this).let { fragmentProvider ->
        createViewModelLazy(
            BookmarkViewModel::class,
            OwnerStoreProducer(fragmentProvider),
            factoryProducer = ViewModelDelegateTwo(fragmentProvider, this)
        )
    }

    // Scoped to the hosting activity
    private val purchaseViewModel: CollectionsActionViewModel by ActivityProvider(this).let { activityProvider ->
        createViewModelLazy(
            CollectionsActionViewModel::class,
            ViewModelStoreProducer(activityProvider),
            factoryProducer = ViewModelDelegateOne(activityProvider, this)
        )
    }

    /**
     * Stays null until initView runs, which is why the receiver reaches it only through safe
     * calls.
     */
    var postAdapter: PostListAdapter? = null
    /**
     * Set to the id of the post whose subscription screen was launched most recently.
     */
    private var pendingPostId: String? = null
    /**
     * Per-post menu holding PostMenuOptions.defaultOptions; each row's more button sets its
     * selection before showing it.
     */
    private var feedLoader: PagedLoader? = null
    /**
     * List-level menu whose only entry is popupOptions.
     */
    private var bookmarkLoader: PagedLoader? = null

    private var loadingOverlay: LoadingOverlay? = null

    /**
     * Registered in onResume and unregistered in onPause, so these events arrive only while the
     * fragment is resumed.
     */
    private val bookmarkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.getStringExtra("event")) {
                "user_info_change" -> {
                    // The user-info change rebuilds the list from copies of the current posts, and
                    // the rows bind again against the stored user.
                    postAdapter?.submitData(
                        viewModel.postsFlow.value.map {
                            it.copy()
                        }
                    )
                    // Forces every visible row to rebind, whether or not the submitted copies
                    // differ from the current items.
                    postAdapter?.notifyDataSetChanged()
                }

                "balance_change" -> viewModel.balanceChanged()

                "live_change" -> {

                }
            }
        }
    }

    /**
     * Handed to the adapter, so screens opened from a row reload the bookmarks when they finish
     * with RESULT_OK.
     */
    private val bookmarkAction =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.refresh()
            }
        }

    /**
     * Result of the subscription screen opened by launchStargazerSubscription; success reloads the
     * list so newly unlocked posts show.
     */
    private val stargazerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.refresh()
            }
        }

    /**
     * Result of the channel detail screen opened from a row's channel name.
     */
    private val channelLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.refresh()
            }
        }

    /**
     * The single popup entry, with id 1, that offers to remove all bookmarks.
     */
    private val popupOptions = listOf(
        PopupOptionModel(
            1,
            R.drawable.ic_bookmark_times,
            R.string.text_remove_all_bookmarks
        )
    )

    /**
     * Opens the subscription screen for a locked post and remembers its id.
     */
    internal fun launchStargazerSubscription(post: PostModel) {
        pendingPostId = post.id

        // A post with no requiredPackages counts as 0 and uses unlockDetail.packageUrl; with 3
        // packages it uses the channel's membershipUrl instead.
        val packageUrls = post.requiredPackages?.size ?: 0
        // Several required packages lead to the channel membership page instead of a single package
        val webUrl = if (packageUrls >= 2) post.channel?.membershipUrl else post.unlockDetail?.packageUrl

        // The orEmpty defaults let a post without a channel or package list still launch, with an
        // empty slug, name and list.
        stargazerLauncher.launch(
            BecomeStargazerInAppFragment.newIntent(
                requireContext(),
                webUrl,
                null,
                post.channel?.slug.orEmpty(),
                ArrayList(post.requiredPackages.orEmpty()),
                post.channel?.name.orEmpty()
            )
        )
    }

    /**
     * Buys the post's product through the activity-scoped view model; the callbacks receive the
     * post and this fragment to handle the unlock result.
     */
    internal fun purchaseProduct(post: PostModel) {
        val pid = post.productId
        purchaseViewModel.purchase(
            pid,
            onSuccess = UnlockSuccessCallback(post, this),
            onError = UnlockFailedCallback(this)
        )
    }

    /**
     * Releases the shared player only when the fragment itself is destroyed, after onDestroyView
     * has already stopped it.
     */
    override fun onDestroy() {
        PlayerManager.release()
        super.onDestroy()
    }

    /**
     * Stops playback before the views go away, so the player is not left driving a detached
     * surface.
     */
    override fun onDestroyView() {
        MainApplication.releasePlayback()
        PlayerManager.stop()
        super.onDestroyView()
    }

    /**
     * Asks for confirmation with an empty title; FreeSubscriptionAction runs only if the user
     * accepts.
     */
    internal fun confirmFreeSubscription(post: PostModel) {
        showDialog(
            title = "", description = getString(R.string.text_confirm_free_sub),
            okLabel = getString(R.string.text_yes_go_ahead), callback = FreeSubscriptionAction(post, this)
        )
    }

    override fun initView() {
        loadingOverlay = LoadingOverlay(requireContext())

        // Marks playback as OTHER; onResume and lifecycleReceiver resume video only while this
        // mode is still current.
        MainApplication.setPlayType(PlayType.OTHER)
        PlayerManager.startPlayer()
        PlayerManager.ensureCacheInitialized()

        bookmarkLoader = PagedLoader(
            requireContext(),
            viewLifecycleOwner,
            BookmarkOptionListener(this)
        ).also {
            it.setItems(popupOptions)
        }
        feedLoader = PagedLoader(
            requireContext(),
            viewLifecycleOwner,
            PostOptionListener(this)
        ).also { it.setItems(PostMenuOptions.defaultOptions) }

        // The constructor takes its callbacks by position, so the lambdas below must stay in this
        // order.
        postAdapter = PostListAdapter(
            viewModel,
            AppPreferences.currentUserId(),
            bookmarkAction,
            viewScope(),
            { view, post ->
                feedLoader?.let {
                    // The selection is set before show so the menu listener knows which post the
                    // chosen option applies to.
                    it.selection = post
                    it.show(view)
                }
            },
            { item ->
                AppLogger.debug("data onClick submitData dataChange bind------ $item")
                // isPreviewing is true when the shared player is already playing this post's
                // playback url, so the detail view opens on the video that is currently playing.
                PostDetailDialogs.newInstance(
                    postId = item.id ?: "",
                    isPreviewing = (PlayerManager.playingPath == item.video?.playback?.url),
                    postData = item,
                    commentButtonAction = DetailPostChangedCallback(this)
                ).show(childFragmentManager)
            },
            { isFollowing, id, channelId, position ->
                viewModel.toggleFollow(isFollowing, id, channelId, FollowResultCallback(this, position))
            },
            { channelSlug ->
                channelLauncher.launch(
                    DateRangeUtils.channelDetailIntent(requireContext(), channelSlug, null, false)
                )
            },
            requireActivity(),
            { post ->
                if (post.channel?.isVerified() == true && AppPreferences.isFreeUnlock()) {
                    // The free-subscription confirmation appears only for a verified channel when
                    // the free-unlock preference is on; every other case opens the paid
                    // subscription page.
                    confirmFreeSubscription(post)
                } else {
                    launchStargazerSubscription(post)
                }
            },
            { item, isOwner, isHost ->
                val dialog = PostActionDialog.newInstance(item, isOwner, isHost)
                // All three callbacks are attached before show so no outcome of the dialog goes
                // unhandled.
                dialog.onPostSelected = PostActionSelectedCallback(this, item)
                dialog.onActionDone = PostActionDoneCallback(this)
                dialog.onActionFailed = PostActionFailedCallback(this)
                dialog.show(childFragmentManager, tagOf(PostActionDialog::class))
            },
            { _ ->

            },
            { id ->
                launchSafely(IdLaunchTask(id, this))
            },
            { item, _ ->
                viewModel.translate(item, TranslateResultCallback(this))
            },
            { item, _ ->
                viewModel.remove(item)
            },
            { item ->
                CommentBottomsheetDialog.newInstance(item).show(childFragmentManager)
            },
            { post: PostModel? ->
                val config = post?.donationConfigModel
                // A null post gives a null config and an empty channel name, and the dialog still
                // opens.
                val channelName = post?.channel?.name ?: ""
                val dialog = DonationDialog(config, channelName)
                dialog.onSubmit = DonationResultCallback(post, this)
                dialog.showDialog(childFragmentManager, "k")
            },
            true,
            { item ->
                PostDetailDialogs.newInstance(
                    postId = item.postQuote?.id ?: "",
                    isPreviewing = false,
                    postData = item.postQuote,
                    commentButtonAction = QuotedPostCallback(this, item)
                ).show(childFragmentManager)
            }
        )

        // Null when the host fragment is not a ToolbarBackListener; the touch listener then
        // receives null.
        val listener = getHostFragment() as? ToolbarBackListener

        binding.apply {
            with(toolbar) {
                setupOnBackPressListener(
                    ToolbarBackHandler(this@MyBookmarksFragment, this@apply, 1)
                )
            }

            swipeRefresh.setOnRefreshListener { viewModel.refresh() }
            actionButton.setOnClickListener(FragmentClickListener(this@MyBookmarksFragment, 3))

            recyclerView.run {
                // With the item animator removed, list changes and full rebinds appear without
                // animation.
                itemAnimator = null
                setLoadingAdapter(LoadingAdapter())
                adapter = postAdapter
                setBufferLoadMore(9)
                // Pages are requested from the view model; the collector on postsFlow then
                // delivers them to the adapter.
                setOnLoadMore { viewModel.loadMore() }
                setOnTouchListener(RecyclerTouchListener(listener, 3))
            }

            // Both collections follow the view lifecycle and pause below STARTED, so the adapter
            // and overlay are updated only while the fragment is visible.
            collectFlow(viewModel.postsFlow, Lifecycle.State.STARTED, BookmarkListCollector(this, this@MyBookmarksFragment))
            collectFlow(viewModel.loading, Lifecycle.State.STARTED) { isLoading ->
                loadingOverlay?.setLoading(cstRoot, isLoading)
            }
        }
    }

    /**
     * Listens on the application-level player lifecycle broadcast and mirrors pause and resume
     * onto the list's playing row.
     */
    private val lifecycleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.getStringExtra("ExoplayerUtils")) {
                "NOTIFY_LIFECYCLE_RESUME" -> {
                    // Resumes the list's video only while this screen's OTHER play mode is
                    // current, so broadcasts meant for another mode leave it paused.
                    if (MainApplication.playTypeState.currentType()?.name == "OTHER") {
                        AppLogger.debug("Lumo -- onResumePlay video ---- ")
                        binding.recyclerView?.changePlayingState(true)
                    }
                }

                "NOTIFY_LIFECYCLE_PAUSE" -> {
                    binding.recyclerView?.changePlayingState(false)
                }
            }
        }
    }

    override fun onPause() {
        // Each receiver is unregistered through the same kind of context that registered it in
        // onResume.
        LocalBroadcastManager.getInstance(MainApplication.getApplication()).unregisterReceiver(lifecycleReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bookmarkReceiver)

        binding.recyclerView?.let { recyclerView ->
            recyclerView.post {
                recyclerView.changePlayingState(false)
            }
        }

        val window: Window = requireActivity().window
        try {
            // Screenshots are allowed again once this screen is no longer in front; failures are
            // logged so they cannot block onPause.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            AppLogger.error("Clear FLAG_SECURE: $e")
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Notifies the view model before receivers and playback are restored.
        viewModel.onResumed()

        LocalBroadcastManager.getInstance(MainApplication.getApplication())
            .registerReceiver(
                lifecycleReceiver, IntentFilter(
                    "EXO_EVENT_LIFECYCLE"
                )
            )

        AppLogger.debug("changePlayingState onResume ${MainApplication.playTypeState}")

        if (MainApplication.playTypeState.currentType()?.name == "OTHER") {
            binding.recyclerView?.let {

                PlayerManager.apply {
                    // The shared player moves back onto this list's video view, and playingPath
                    // records the current row's HLS url (null when no row is playing).
                    attachPlayer(it.playerVideo)
                    playingPath = (it.currentPlayingViewHolder as FeedVideoViewHolder?)?.getHlsUrlOrEmpty()
                }

                // The 200 ms delay lets the reattached player settle before playback restarts on
                // the current row.
                it.postDelayed({ it.changePlayingState(true) }, 200)
            }
        }

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            bookmarkReceiver, IntentFilter(
                "COMMOM_EVENT_FILTER"
            )
        )

        try {
            // Screenshots stay allowed only on the staging flavor
            if ("production" != "staging") {
                requireActivity().window.apply {
                    // FLAG_SECURE blocks screenshots and screen recording for the activity window
                    // until onPause clears it.
                    setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
            }
        } catch (e: Exception) {
            AppLogger.error("Add FLAG_SECURE: $e")
        }
    }

    /**
     * Hands BaseFragment the same lazily created instance that the rest of this class uses.
     */
    override fun getViewModel(): BookmarkViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_my_bookmarks
}
