/*
 * Shows the detail screen for one post, with its replies, a reply composer with a media strip, and
 * purchase and unlock actions. onCreate reads the arguments that newInstance writes, decides
 * keepPlayerAlive and hands the optional decoded post to the view model. initViews then builds the
 * adapters, listeners and option sheets, and collects view-model flows at Lifecycle.State.STARTED.
 * onResume and onPause register and unregister the local broadcast receivers, and touch the shared
 * ExoPlayerUtils player only when the top of the screen stack is DETAIL. keepPlayerAlive decides
 * whether the player is recycled at creation and released when the view is destroyed.
 */
package app.post3

import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.MainActivity
import app.model2.DateRangeUtils
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.base.BaseFragment2
import popup.ChatPopup
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import login.LoginFragment2
import app.base.ScreenKind
import analytics.AnalyticsTracker
import app.dialogs2.PostProgressingView as PaymentHelper
import app.dialogs2.PostProgressingView
import app.dialogs2.UnlockBalanceDialog
import app.channel4.ResponseJsonLambda as ErrorMapper
import app.flow.StateCollector as ToastEventHandler
import app.fragment.collectFlow
import app.fragment.observeData as observeFlow
import app.fragment.collectOnState
import app.fragment.viewScope
import app.feature.helpers.AppHelpers
import app.feed.post.FeedVideoViewHolder
import app.contest.FocusChangeHandler as InputFocusListener
import app.avatar.ExoPlayerUtils
import app.photopicker.EasyImage
import app.photopicker.ChooserMode
import app.feed.VideoPlayRunnable as PlayerRunnable
import popup.option.OptionPopupView
import app.post2.CreatePostViewModel
import app.post2.EditPostMultiAdapter
import app.post4.ReplyListAdapter
import app.bookmark.PostTrackingAction as PostUpdater
import app.prefs.SharedPrefsStore
import app.callbacks.addTextWatcher
import app.ui.binding.FeedScreenBinding
import app.ui.binding.CallbackAdapter
import app.ui.binding.ActionHandler
import app.ui.binding.ImageCardBinding
import app.media.AppLogger
import app.ui.helpers.AppUtils
import app.util.ClassTags
import kotlinx.coroutines.Job
import app.post3.BalanceUpdateContinuation as BalanceUpdateCoroutine
import app.post3.PostDetailAction2 as UnlockDialogCallback
import app.post3.PurchaseHintRunnable as UiThreadAction
import app.actions.ForwardErrorMessage as PurchaseErrorCoroutine

class PostDetailFragment : BaseFragment2<FeedScreenBinding, PostDetailViewModel>() {

    override fun getViewModel() = viewModel
    /**
     * JvmName renames this property's getter, because its default JVM name, getViewModel, would
     * clash with the override above.
     */
    @get:JvmName("viewModelOf") val viewModel: PostDetailViewModel by viewModels()

    override fun getLayoutId(): Int = 2131558604

    override val screenTag: String = ClassTags.tagOf(PostDetailFragment::class)

    /**
     * Filled from KEY_POST_ID in onCreate and stays empty when that argument is missing.
     */
    var postId: String = ""

    /**
     * Called from onDestroyView with the adapter's first list item and destroyFlag. The default
     * does nothing, and newInstance replaces it only when a callback is given.
     */
    var onDismissCallback: (PostModel?, Boolean) -> Unit = { _, _ -> }

    /**
     * Recomputed in onCreate. It is also passed to attachPlayer and PostDetailAdapter, and it
     * picks the onResume branch and whether onDestroyView releases the player.
     */
    var keepPlayerAlive = true

    var onDismissListener: () -> Unit = {}

    /**
     * Scoped to the activity through ownerProducer, so other fragments of the same activity get
     * the same instance.
     */
    val walletViewModel: CreatePostViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Holds the attachments picked for a reply; its item count drives updateViewVisibility.
     */
    val mediaAdapter = EditPostMultiAdapter(true)

    /**
     * Each launcher is registered as a field, so registration happens while the fragment is being
     * constructed, as registerForActivityResult requires, and each one gets its own
     * ActivityResultListener index.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this, 1))

    /**
     * Both receivers are registered in onResume and unregistered in onPause, so they only get
     * events while the screen is resumed.
     */
    val playerEventReceiver = EventReceiver.Lifecycle(this)

    val commonEventReceiver = EventReceiver.Balance(this)

    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this, 2))

    var maxMediaCount = 5

    val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this, 3))

    var commentSheet: OptionPopupView? = null
    var shareHelper: ChatPopup? = null
    var relatedSheet: OptionPopupView? = null
    var moreMenuSheet: OptionPopupView? = null
    /**
     * Passed as the second argument to onDismissCallback when the view is destroyed.
     */
    var destroyFlag = false
    var listAdapter: PostDetailAdapter? = null
    /**
     * Created in initViews; reading it earlier throws, which is why replyListAdapter checks
     * isInitialized.
     */
    lateinit var loadMoreAdapter: ReplyAllowedAdapter
    lateinit var replyAdapter: ReplyListAdapter
    /** The replies' adapter once the view has made it; null before. */
    val replyListAdapter: ReplyListAdapter? get() = if (::replyAdapter.isInitialized) replyAdapter else null
    /**
     * Both this and paymentHelper are PostProgressingView instances, since PaymentHelper is an
     * import alias of that class; both are made in initViews.
     */
    lateinit var toastHelper: PostProgressingView
    /** The one-button banner shown over the top layout (ToggleCallbackInvoker), made on first use; null while detached. */
    val snackBanner: app.home.jobs.SnackBannerView?
        get() = snackBannerView ?: context?.let { app.home.jobs.SnackBannerView(it) }?.also { snackBannerView = it }
    /**
     * Caches the banner after its first creation.
     */
    private var snackBannerView: app.home.jobs.SnackBannerView? = null
    lateinit var paymentHelper: PaymentHelper
    var isLoading = false
    /** Set once the post-view analytics event has gone out for this screen. */
    var trackingDone = false
    var source: String? = null
    lateinit var mediaPicker: EasyImage
    var loadJob: Job? = null

    /**
     * Launches through detailLauncher, so the result comes back to ActivityResultListener index 3.
     */
    fun openDetailChannel(channelId: String, source: String? = null) {
        val intent = DateRangeUtils.channelDetailIntent(requireContext(), channelId, null, false, source)
        detailLauncher.launch(intent, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The DETAIL task queued here is balanced by drainPendingTasks in onDestroyView.
        AppHelpers.enqueuePendingTask(ScreenKind.DETAIL)
        // If anything here throws, the trace is printed and the remaining steps, setPost included,
        // are skipped, so fields keep the values they had.
        try {
            postId = arguments?.getString("KEY_POST_ID") ?: ""
            source = arguments?.getString("KEY_SOURCE")
            // The running player is kept only when requested and something is playing.
            val keep = if (arguments?.getBoolean("KEY_KEEP") ?: true) {
                // For example, if KEY_KEEP is missing it defaults to true, and keep is true only
                // if the shared player is playing; if KEY_KEEP is false, keep is false.
                ExoPlayerUtils.player?.isPlaying == true
            } else {
                false
            }
            keepPlayerAlive = keep
            AppLogger.debug("keyKeepPlayer --- $keep", "")

            // When the player is not reused, its pending tasks are cancelled and the last player
            // is recycled before any view exists.
            if (!keepPlayerAlive) {
                ExoPlayerUtils.cancelAllTasks()
                ExoPlayerUtils.recycleLastPlayer()
            }

            // A missing or empty JSON leaves post null; a parse failure is logged and also leaves
            // it null.
            val postJson = arguments?.getString("KEY_POST_JSON") ?: ""
            var post: PostModel? = null
            if (postJson.isNotEmpty()) {
                try {
                    post = MoshiHelper.moshiHelper.adapter(PostModel::class.java).fromJson(postJson)
                } catch (e: Exception) {
                    Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                }
            }

            // The view model gets the decoded post, which may be null, together with the id.
            viewModel.setPost(post, postId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initViews() {

        toastHelper = PostProgressingView(requireContext())
        paymentHelper = PaymentHelper(requireContext())
        paymentHelper.attach(this, walletViewModel, null, PostDetailAction(this, 0))
        val activity = activity
        val mainActivity = if (activity is MainActivity) activity else null

        // The loading dialog is shown only when the host is MainActivity.
        mainActivity?.showLoadingDialog()
        // getDialogWindow may return null, and then the background is left as it is.
        AppUtils.getDialogWindow(this)?.decorView?.setBackgroundColor(Color.WHITE)

        with(binding) {

            feedList.apply {
                adapter = mediaAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // The media strip scrolls horizontally with a fixed size.
                setHasFixedSize(true)
                itemAnimator = DefaultItemAnimator()
            }

            // Gets the files left after a remove tap; the strip and the send button follow them, as in
            // the reply thread (CallbackDispatcher 20).
            mediaAdapter.filter = { _: Any? -> updateViewVisibility() }

            // The picker allows several picks from the camera or the gallery.
            mediaPicker = EasyImage(requireContext()).apply {
                title = "Pick media"
                allowMultiple = true
                chooserMode = ChooserMode.CAMERA_AND_GALLERY
            }.build()
            searchInput.setOnFocusChangeListener(InputFocusListener(this@PostDetailFragment, 9))
            searchInput.addTextWatcher(PostDetailCallback(this@PostDetailFragment, 3))
            icon.setOnClickListener(ToolbarClickListener(this@PostDetailFragment, this))
            thumbnail.setOnClickListener(ActionClickListener(this@PostDetailFragment, 5))
            solidButton.setOnClickListener(ActionClickListener(this@PostDetailFragment, 6))
        }
        // The first pass runs before any text or media exists, so the composer extras show only if
        // the input is already focused.
        updateViewVisibility()
        // The list's player is tied to the view lifecycle, and the keep flag tells it whether a
        // playing player is reused.
        binding.videoList.attachPlayer(viewLifecycleOwner, keepPlayerAlive)
        AppLogger.debug("-- initConfig " + binding.videoList, "PlayerDebug ")

        with(binding) {
            // A view keeps only its last OnClickListener, so this replaces the listener set on
            // thumbnail above.
            thumbnail.setOnClickListener(ToolbarClickListener(this, this@PostDetailFragment, 0))
            searchInput.setOnClickListener(ActionClickListener(this@PostDetailFragment, 0))
            appBar.setOnBackBalanceRightBackClick(ActionClickListener(this@PostDetailFragment, 1))
            appBar.setOnBackBalanceRightClick(ActionClickListener(this@PostDetailFragment, 2))
            appBar.setOnBackBalanceRightPlusClick(ActionClickListener(this@PostDetailFragment, 3))
            // Balance updates go to BalanceUpdateCoroutine only while the view is at least
            // STARTED.
            collectFlow(this@PostDetailFragment.viewModel.balanceFlow, Lifecycle.State.STARTED, BalanceUpdateCoroutine(this, null))
            primaryButton.setOnClickListener(ToolbarClickListener(this, this@PostDetailFragment, 1))
            bottomLayout.setOnClickListener(ActionClickListener(this@PostDetailFragment, 4))
        }

        replyAdapter = ReplyListAdapter(viewScope(), ActionHandler(this, 18), requireActivity(), viewModel, false)
        loadMoreAdapter = ReplyAllowedAdapter(PostDetailCallback(this, 0), PostDetailCallback(this, 1), PostDetailCallback(this, 2))

        binding.refreshLayout.setOnRefreshListener(ActivityResultListener(this, 0))

        // The post adapter gets loginLauncher, so its login results return to
        // ActivityResultListener index 2.
        listAdapter = PostDetailAdapter(CallbackAdapter(this, 19), viewScope(), loginLauncher, keepPlayerAlive, requireActivity(), viewModel)
        val mediaListAdapter = EditPostMultiAdapter(childFragmentManager, false)
        binding.videoList.apply {
            // Item animations are turned off for the combined list.
            itemAnimator = null
            // Combines the post, media, load-more and reply adapters in that order.
            setMultipleAdapter(listAdapter, mediaListAdapter, loadMoreAdapter, replyAdapter)
            setLoadingAdapter(LoadingAdapter())
            setOnLoadMore(PostDetailCallback(this@PostDetailFragment, 4))
        }

        // The sheets are built only when absent, so a recreated view reuses the existing
        // instances.
        if (moreMenuSheet == null) {
            moreMenuSheet = OptionPopupView(requireContext(), viewLifecycleOwner, null, 0, PopupOptionHandler(this, 0)).apply {
                setItems(PostDetailViewModel.DEFAULT_OPTIONS)
            }
        }

        if (relatedSheet == null) {
            relatedSheet = OptionPopupView(requireContext(), viewLifecycleOwner, null, 0, PopupOptionHandler(this, 1))
        }

        // Each flow here is collected while STARTED; toastEvents goes through observeFlow instead.
        collectFlow(viewModel.items, Lifecycle.State.STARTED, ReplyListSubmitter(this, null))
        collectFlow(viewModel.events3, Lifecycle.State.STARTED, EventsCollector(this, null))
        collectOnState(this, viewModel.postState, Lifecycle.State.STARTED, BindPostLambda(this, binding))
        observeFlow(viewModel.toastEvents, ToastEventHandler(13, this, binding))
        collectFlow(viewModel.loadEvents, Lifecycle.State.STARTED, LoadingCollector(this, null))
        collectFlow(viewModel.balanceState, Lifecycle.State.STARTED, PurchaseStateCollector(this, binding, null))
    }

    fun refreshOnUiThread() {
        // requireActivity throws if the fragment is detached; the action itself always runs on the
        // main thread.
        requireActivity().runOnUiThread(UiThreadAction(this, 0))
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * Runs PurchasePostCoroutine for the post's productId in the background. Errors go to the
     * handler from createHandler, which forwards them through PurchaseErrorCoroutine to
     * PostDetailCallback index 8 and ErrorMapper.
     */
    fun purchasePost(model: PostModel) {
        val viewModel = viewModel
        val productId = model.productId
        val onUpdated = PostUpdater(4, model)
        val onError = PostDetailCallback(this, 8)
        viewModel.launchInBackground(
            viewModel.createHandler(false, PurchaseErrorCoroutine(onError, null), ErrorMapper(13)),
            null,
            PurchasePostCoroutine(productId, viewModel, onUpdated, null)
        )
    }

    /**
     * For example, with no media and text "hi", icon shows. If the channel also has paid
     * interaction enabled, a cost of 5, a viewer who is not the owner and no VIP account,
     * primaryButton shows; with a cost of 1 it stays hidden, because the cost must be above 1. A
     * null post hides it, since isOwner must be exactly false. The strip shows only with media;
     * the panels and thumbnail show when the input is focused or media exists.
     */
    fun updateViewVisibility() {
        val binding = binding
        val post = viewModel.postState.value
        val input = binding.searchInput
        val hasContent = (mediaAdapter.items as List<*>).size > 0 || !input.text.isNullOrEmpty()
        binding.icon.visibility = if (hasContent) View.VISIBLE else View.GONE
        val paidInteractionEnabled = post?.channel?.paidInteractionEnabled == true
        val showPaidInteraction = paidInteractionEnabled &&
            (post?.channel?.paidInteractionCost ?: 0L) > 1L &&
            binding.icon.visibility == View.VISIBLE &&
            post?.isOwner == false &&
            !SharedPrefsStore.isVipAccount()
        binding.primaryButton.visibility = if (showPaidInteraction) View.VISIBLE else View.GONE
        val items = mediaAdapter.items as List<*>
        binding.feedList.visibility = if (items.size > 0) View.VISIBLE else View.GONE
        binding.leftPanel.visibility = if (input.isFocused || items.size > 0) View.VISIBLE else View.GONE
        binding.rightPanel.visibility = if (input.isFocused || items.size > 0) View.VISIBLE else View.GONE
        binding.thumbnail.visibility = if (input.isFocused || items.size > 0) View.VISIBLE else View.GONE
    }

    fun onLoggedInAction() {
        runIfLoggedIn(PostDetailAction(this, 3))
    }

    fun runIfLoggedIn(function: () -> Unit) {
        // A null login value counts as logged out and opens the login sheet.
        if (viewModel.isLoggedIn.value == true) {
            function.invoke()
        } else {
            showLoginRequired()
        }
    }

    /** A tap that needs a logged-in user. */
    fun performAction(action: () -> Unit) = runIfLoggedIn(action)

    fun onPostUnlocked() {
        val activity = requireActivity()
        val post = viewModel.postState.value
        val name = post?.channel?.name
        // The channel name fills the message, or an empty string when the post or its channel is
        // missing.
        Toast.makeText(activity, getString(2132021315, name ?: ""), Toast.LENGTH_SHORT).show()
    }

    fun showLoginRequired() {
        LoginFragment2.show(childFragmentManager, PostDetailAction(this, 1))
    }

    /**
     * Tracks the tap with the formatted balance first, then shows the dialog with the price and
     * balance strings. The dialog's balance, close and confirm actions are routed back to this
     * fragment.
     */
    fun showUnlockDialog(model: PostModel) {
        AnalyticsTracker.trackTappedPurchaseButton(model, viewModel.balanceFlow.value.formatMoney())
        val dialog = UnlockBalanceDialog.newInstance(1, model.price.toString(), viewModel.balanceFlow.value.formatMoney(), false)
        dialog.onBalanceAction = UnlockDialogCallback(this, model, dialog, 0)
        dialog.onCloseAction = PostDetailAction(this, 7)
        dialog.onConfirmAction = UnlockDialogCallback(dialog, this, model)
        dialog.show(childFragmentManager, ClassTags.tagOf(UnlockBalanceDialog::class))
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(commonEventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
        // The page view is tracked on every resume, not once per screen.
        viewModel.trackDetailPageView()
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).registerReceiver(playerEventReceiver, IntentFilter("EXO_EVENT_LIFECYCLE"))
        val screen = MainApplication.screenStack.current() as ScreenKind?
        if (screen != null && screen.name == "DETAIL") {
            if (!keepPlayerAlive) {
                AppLogger.debug("-- onResume " + binding.videoList, "PlayerDebug ")
                val videoList = binding.videoList
                if (videoList != null) {
                    // The shared player is switched to this list's, and currentUrl is set to the
                    // playing holder's hlsUrl, or null when nothing is playing. PlayerRunnable
                    // index 11 then runs after 200 ms.
                    ExoPlayerUtils.setPlayer(videoList.playerVideo)
                    val holder = videoList.currentPlayingViewHolder
                    ExoPlayerUtils.currentUrl = if (holder != null) (holder as FeedVideoViewHolder).hlsUrl else null
                    videoList.postDelayed(PlayerRunnable(videoList, 11), 200L)
                }
            } else {
                // When the player is kept, playback simply resumes on the list.
                binding.videoList?.changePlayingState(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).unregisterReceiver(playerEventReceiver)
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).unregisterReceiver(commonEventReceiver)
        val screen = MainApplication.screenStack.current() as ScreenKind?
        if (screen != null && screen.name == "DETAIL" && !ExoPlayerUtils.initialized) {
            val videoList = binding.videoList
            videoList?.post(PlayerRunnable(videoList, 10))
        }
    }

    override fun onDestroyView() {
        // Both dismiss callbacks run before super.onDestroyView. The first item is null when the
        // adapter or its list is empty.
        onDismissListener.invoke()
        onDismissCallback.invoke(listAdapter?.listDataV2?.firstOrNull() as PostModel?, destroyFlag)
        super.onDestroyView()
        // The player is released and restored only when this screen did not reuse a playing one.
        if (!keepPlayerAlive) {
            ExoPlayerUtils.releasePlayer()
            ExoPlayerUtils.restorePlayer()
        }
        AppHelpers.drainPendingTasks()
        ExoPlayerUtils.notifyLifecycleResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears this fragment's view models when the fragment is destroyed, unless the activity
        // is only changing configuration.
        if (activity?.isChangingConfigurations != true) {
            viewModelStore.clear()
        }
    }

    override fun getStateBinding(): ImageCardBinding {
        // The empty-state layout handed to the base class comes from this screen's binding.
        return binding.emptyState
    }

    companion object {
        const val staticMarker = 0 // read by app/post3/RefreshAfterAction.java
        const val sharedValue = 0 // read by app/callbacks/ActionInvoker.java
        const val INITIAL_STATE = 0

        /**
         * Builds the screen for one post: [keep] asks to reuse a playing player, [post] and
         * [space] travel as JSON, [source] names where the user came from, and [onDismiss] gets
         * the first list item and the destroy flag when the view goes away.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            postId: String,
            keep: Boolean = true,
            post: PostModel? = null,
            source: String? = null,
            space: SpaceModel? = null,
            onDismiss: ((PostModel?, Boolean) -> Unit)? = null
        ): PostDetailFragment {
            // Post and space travel as Moshi JSON, so onCreate sees no post JSON when post is
            // null. onDismiss lives in a field, not the bundle, so a fragment the system recreates
            // from its arguments falls back to the no-op default.
            val fragment = PostDetailFragment()
            val args = Bundle()
            args.putString("KEY_POST_ID", postId)
            args.putBoolean("KEY_KEEP", keep)
            args.putString("KEY_SOURCE", source)
            if (post != null) args.putString("KEY_POST_JSON", MoshiHelper.moshiHelper.adapter(PostModel::class.java).toJson(post))
            if (space != null) args.putString("KEY_CHANNEL_JSON", MoshiHelper.moshiHelper.adapter(SpaceModel::class.java).toJson(space))
            fragment.arguments = args
            if (onDismiss != null) fragment.onDismissCallback = onDismiss
            return fragment
        }
    }
}
