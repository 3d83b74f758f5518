/*
 * Shows a full-screen, vertically paged video feed of posts and hands the possibly updated list
 * back to the caller on exit. createIntent puts the list into PostListHolder and the starting post
 * into the intent as JSON. onCreate reads both back, clears the holder, finds the starting index
 * and seeds PlayerV2ViewModel before super.onCreate runs. setupView builds PlayerVideoAdapter with
 * callbacks that open the unlock, reply, donation, subscription and action dialogs, and it
 * connects flows from the two view models to the pager. The lifecycle methods pause and resume
 * playback, switch FLAG_SECURE and keep the balance receiver registered only while the screen is
 * resumed.
 */
package com.drasavio.android.ui.feed.video

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import base.BaseMvvmActivity
import base.collectFlow
import base.observeFlow
import com.drasavio.android.R
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.creatorMode.subscriptionNew.BecomeStargazerInAppFragment
import com.drasavio.commoncomponents.utils.MoshiHelper
import databinding.ActivityPlayerViewV2Binding
import donation.DonationDialog
import extensions.isTrue
import holder.PostListHolder
import kotlin.reflect.jvm.jvmName
import app.media.AppLogger
import overlay.LoadingOverlay
import paging.PagedLoader
import playback.PlayerManager
import playback.PostActionDialog
import player.PlayerV2ViewModel
import post.PostViewModel
import prefs.AppPreferences
import reply.ReplyDialog
import transition.TransitionType

class PlayerViewActivityV2 :
    BaseMvvmActivity<ActivityPlayerViewV2Binding, PlayerV2ViewModel>() {
    /**
     * Becomes the pager's transitionName for the shared-element transition. It is empty when the
     * intent has no SHARED_NAME.
     */
    private var sharedName: String = ""
    /**
     * Read from KEY_INIT_PLAYER and passed to the adapter. When true, onCreate also pauses and
     * clears the player left running by the previous screen.
     */
    private var initPlayer = false
    var videoAdapter: PlayerVideoAdapter? = null
    /**
     * Created at most once, because setupView builds it only while it is still null. Its load-more
     * callback asks the view model for the next page.
     */
    private var postList: PagedLoader<PostModel>? = null
    private var loadingOverlay: LoadingOverlay? = null
    /**
     * Page index last requested. It starts at initialIndex, so it is -1 when the starting post is
     * not in the list.
     */
    var pendingPosition = -1
    /**
     * Set by finishWithResult so that onPause does not pause the adapter while the screen is
     * closing through the back button.
     */
    private var finishRequested = false
    /**
     * When true, finishWithResult returns code 1003 and does not publish the post list.
     */
    private var resultOverride = false


    /**
     * The list goes back through the same PostListHolder that createIntent fills, not through the
     * result Intent, which carries no extras. Any later onCreate reads the holder and then clears
     * it.
     */
    private fun finishWithResult() {
        if (resultOverride) {
            setResult(1003)
        } else {
            val intentResult = Intent()
            // toList takes a snapshot, so later changes to currentPosts do not alter the list
            // handed back.
            val listUnlocked = viewModel.currentPosts.toList()
            PostListHolder.posts = listUnlocked
            setResult(1002, intentResult)

        }
        finishRequested = true
        finish()
    }

    /**
     * Resolved lazily through its own store-owner supplier and factory. It holds the balance, the
     * posting state and the subscription and reply calls, while viewModel holds the post list,
     * paging and unlocking.
     */
    val feedViewModel: PostViewModel by ViewModelLazy(
        PostViewModel::class,
        V2StoreOwnerSupplier(this),
        V2PostViewModelProvider(this, this)
    )

    /**
     * Filled in onCreate from PostListHolder and used as the adapter's first data before any flow
     * emits.
     */
    private var postListItems : List<PostModel> = listOf()
    private var initialPost : PostModel? = null
    /**
     * Index of the first post whose id equals initialPost's id. With ids [a, b, c] and starting
     * post b it is 1; it is -1 when no id matches.
     */
    private var initialIndex = -1
    /**
     * Defaults to 1 when the intent has no KEY_TYPE.
     */
    private var listType = 1
    /**
     * Registered as a field because the Activity Result API requires registration before the
     * activity starts. Only a RESULT_OK from the launched screen reloads the feed.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.refresh()
        }
    }

    override fun setupView() {
        binding.setPostViewModel(feedViewModel)
        loadingOverlay = LoadingOverlay(this)
        val userId = AppPreferences.getUserId()
        val isLoggedIn = viewModel.accountRepository.isLoggedIn()
        val pager = binding.rvVideo

        // Reads the current balance from feedViewModel at click time. Once unlockPost calls back,
        // only the page at that position is redrawn.
        val onUnlockPost: (Int, Boolean, String, String) -> Unit = { position, isAutoUnlock, id, channelId ->
            val balance = feedViewModel.balance.value.amount
            viewModel.unlockPost(position, isAutoUnlock, id, channelId, balance) {
                videoAdapter?.notifyItemChanged(position)
            }
        }

        // A verified channel with free subscription turned on leads to the free-subscribe
        // confirmation; every other post opens the stargazer screen.
        val onPostClick: (Int, PostModel) -> Unit = { _, data ->
            //click vào post
            if (data.channel?.isVerified == true &&
                AppPreferences.isFreeSubscriptionEnabled()) {
                showFreeSubConfirm(data.channel?.slug.orEmpty())
            } else {
                openStargazer(data)
            }
        }

        val onReplyClick: (PostModel) -> Unit = { post ->
            //click vào reply
            AppLogger.log("reply post $post")
            val isPaidOnly = post.replyAllowedUser == "PAID_USERS"
            val isLocked = post.needUnlock == true
            // Paid replies on a locked post, or paid replies on a post visible to everyone, need the channel check first
            if ((isPaidOnly && post.productId != null && isLocked) ||
                (isPaidOnly && !post.requiredPackages.isNullOrEmpty() && isLocked) ||
                (isPaidOnly && post.viewer == "EVERYONE")) {
                feedViewModel.checkChannelSubscription(post.channel?.slug.orEmpty()) {
                    openStargazer(post)
                }
            } else {
                // Reached when replies are not limited to paid users, or when a paid-only post is
                // hidden from some viewers and is either unlocked or locked with neither a
                // productId nor required packages.
                feedViewModel.selectPost(post)
                val fragment = ReplyDialog.newInstance(post)
                fragment.show(supportFragmentManager, ReplyDialog::class.jvmName)
            }
        }

        // A successful donation reloads the balance so the shown amount matches the new one.
        val onDonateClick: (PostModel) -> Unit = { postData ->
            //click vào donation
            val data = postData.donationConfigModel
            val channelName = postData.channel?.name.orEmpty()
            val donation = DonationDialog.newInstance(data, channelName)
            donation.onDonateSuccess = { feedViewModel.reloadBalance() }
            donation.show(supportFragmentManager, DonationDialog.TAG)
        }

        // Moving a post to the inbox or opening it redraws that page. Unlocking from the dialog
        // only reloads the balance.
        val onPlayerAction: (Int, PostModel, Boolean, Boolean) -> Unit = { position, data, canEdit, isInbox ->
            val fragment = PostActionDialog.newInstance(data, canEdit, isInbox)
            fragment.onMoveToInbox = {
                videoAdapter?.notifyItemChanged(position)
            }

            fragment.onUnlock = {
                feedViewModel.reloadBalance()
            }

            fragment.onOpenPost = {
                videoAdapter?.notifyItemChanged(position)
            }
            fragment.show(supportFragmentManager, PostActionDialog::class.jvmName)
        }

        // Besides the callbacks, the adapter gets the pager itself and the values that onCreate
        // read from the intent.
        videoAdapter = PlayerVideoAdapter(
            userId,
            isLoggedIn,
            pager,
            this@PlayerViewActivityV2,
            initPlayer,
            onUnlockPost,
            initialPost,
            listType,
            onPostClick,
            onReplyClick,
            onDonateClick,
            viewModel,
            onPlayerAction
        )

        // Seeds the adapter with the caller's list and starting index before the posts flow emits.
        videoAdapter?.setVideoInitPlay(postListItems, initialIndex)

        // Sends the system back action through btnBack, so both exits go through finishWithResult
        // and set a result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.btnBack.performClick()
            }
        })

        if (postList == null) {
            postList = PagedLoader(
                this,
                this,
                dimenRes = R.dimen.dp_100,
                onLoadMore = { viewModel.loadMore() }
            )
        }

        // A black window and a 200 ms ChangeBounds animate the shared element into the pager,
        // whose transitionName is sharedName.
        window.decorView.setBackgroundColor(Color.BLACK)
        val changeBoundsTransition = ChangeBounds()
        changeBoundsTransition.duration = 200L

        window.sharedElementEnterTransition = changeBoundsTransition
        val viewBinding = binding
        viewBinding.apply {

            // The gesture guide shows until it is tapped once, and that choice is saved in
            // preferences. The help icon shows the guide again but does not reset the saved flag.
            val isGuideSeen = AppPreferences.getPreferences().getBoolean("KEY_USER_VIEW_VIDEO_GUIDE", false)
            cstGuideGesture.visibility = if (!isGuideSeen) View.VISIBLE else View.GONE

            cstGuideGesture.setOnClickListener {
                AppPreferences.getPreferences().edit().putBoolean("KEY_USER_VIEW_VIDEO_GUIDE", true).apply()
                cstGuideGesture.visibility = View.GONE
            }

            imgWatchHelp.setOnClickListener {
                cstGuideGesture.visibility = View.VISIBLE
            }

            // Empty emissions are ignored. After a refresh, the flag is cleared first so that only
            // this emission replaces the whole adapter list; after 200 ms the adapter then moves
            // back to initialIndex. Every other emission goes to submitData.
            collectFlow(viewModel.posts) { dataList ->
                AppLogger.log("loadData --------- ${dataList.size} -----${dataList}")
                if (dataList.isNotEmpty()) {
                    if (viewModel.isRefreshRequested) {
                        viewModel.isRefreshRequested = false
                        videoAdapter?.refreshDataAdapter(dataList)
                        rvVideo.postDelayed({
                            videoAdapter?.nextVideo(initialIndex)
                        }, 200L)
                    } else {
                        videoAdapter?.submitData(dataList)
                    }
                }
            }

            collectFlow(viewModel.refreshing, RefreshingStateCollector(this))

            refresh.setOnRefreshListener { viewModel.refresh() }

            // The adapter starts the starting video and the pager jumps there without animation
            // before the page-change callback is registered, so this first jump does not reach
            // that callback.
            rvVideo.apply {
                adapter = videoAdapter
                orientation = ViewPager2.ORIENTATION_VERTICAL
                transitionName = sharedName
                videoAdapter?.nextVideo(initialIndex)
                pendingPosition = initialIndex
                setCurrentItem(pendingPosition, false)
                registerOnPageChangeCallback(PageChangeCallback(viewBinding, this@PlayerViewActivityV2))
            }

            btnBack.setOnClickListener {
                finishWithResult()
            }

            // The balance container and the balance text open the same balance screen.
            llBalance.setOnClickListener {
                startActivity(BalanceInfoActivity.getIntent(this@PlayerViewActivityV2))
            }

            tvBalance.setOnClickListener {
                startActivity(BalanceInfoActivity.getIntent(this@PlayerViewActivityV2))
            }
            // Posting state comes from feedViewModel, while the loading overlay over cstContainer
            // follows viewModel.loadingState.
            observeFlow(feedViewModel.postingState, PostingStateCollectorV2(this, this@PlayerViewActivityV2))
            collectFlow(viewModel.loadingState) { isShowing ->
                loadingOverlay?.update(cstContainer, isShowing)
            }
        }
    }

    /**
     * Two or more required packages send the user to the channel's membershipUrl; one or none,
     * including a null list, use unlockDetail.packageUrl. KEY_CHANNEL_ID is always put as null.
     * Launching through resultLauncher means a RESULT_OK reloads the feed.
     */
    fun openStargazer(post: PostModel) {
        val isMultiPackage = (post.requiredPackages?.size ?: 0) >= 2
        val becomeStargazerResult = resultLauncher
        val becomeStargazerUrl = if (isMultiPackage) post.channel?.membershipUrl else post.unlockDetail?.packageUrl
        val channelSlug = post.channel?.slug.orEmpty()
        val packages = ArrayList(post.requiredPackages.orEmpty())
        val channelId = null
        val channelName = post.channel?.name.orEmpty()

        val intent = Intent(this, BecomeStargazerInAppFragment::class.java)
        val bundle = Bundle().apply {
            putString("KEY_CHANNEL_SLUG", channelSlug)
            putString("KEY_CHANNEL_NAME", channelName)
            putString("KEY_CHANNEL_URL", becomeStargazerUrl)
            putString("KEY_CHANNEL_ID", channelId)
            putStringArrayList("KEY_CHANNEL_REQUIRE_PACKAGE", packages)
        }
        intent.putExtras(bundle)
        becomeStargazerResult.launch(intent , null)
    }

    /**
     * The free subscription request is sent only when the user confirms.
     */
    fun showFreeSubConfirm(slug: String) {
        showConfirmDialog(
            getString(
            R.string.text_confirm_free_sub),
            getString(R.string.text_yes_go_ahead),
            onConfirm = {
                feedViewModel.subscribeFreeChannel(slug)
            }
        )
    }

    /**
     * The list is not written into the intent: it goes into the process-wide PostListHolder, which
     * the new screen reads and clears. If the post cannot be serialized, KEY_POST_DATA becomes an
     * empty string, and onCreate then treats the screen as having no starting post.
     */
    companion object Navigator {
        fun createIntent(
            context: Activity,
            sharedName: String?,
            listPostData: List<PostModel>?,
            post: PostModel?,
            initPlayer: Boolean,
            listType: Int,
            channelSlug: String?,
            orderBy: String?,
            newsFeedBrowseSessionId: String?,
            isSecured: Boolean,
            collectionId: String?,
        ): Intent {
            val intent = Intent(context, PlayerViewActivityV2::class.java)
            PostListHolder.posts = listPostData
            // If an extra fails here, the exception is only printed, and the intent keeps the
            // extras already added.
            try {
                AppLogger.log("listPostData ----- ${listPostData}")
                intent.putExtra(
                    "SHARED_NAME",
                    sharedName
                )
                val postJson = try {
                    MoshiHelper.getMoshiHelper().adapter(PostModel::class.java).toJson(post)
                } catch (e: Exception) {
                    Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                    ""
                }
                intent.putExtra("KEY_POST_DATA", postJson)
                intent.putExtra("KEY_INIT_PLAYER", initPlayer)
                intent.putExtra("KEY_ENABLE_SECURITY", isSecured)
                intent.putExtra("KEY_TYPE", listType)
                intent.putExtra("KEY_CHANNEL_SLUG", channelSlug)
                intent.putExtra("KEY_ORDER_BY", orderBy)
                intent.putExtra("KEY_NEWS_FEED_BROWSE_SESSION_ID" , newsFeedBrowseSessionId)
                intent.putExtra("KEY_COLLECTION_ID" , collectionId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return intent
        }
    }

    /**
     * Lazily created through its own store supplier and factory; this is the model that the base
     * class uses as the screen's view model.
     */
    override val viewModel : PlayerV2ViewModel by ViewModelLazy(
        PlayerV2ViewModel::class,
        V2ViewModelStoreSupplier(this),
        PlayerV2ViewModelProvider(this, this)
    )

    override fun getLayoutResId(): Int = R.layout.activity_player_view_v2

    override val transitionType: TransitionType
        get() = TransitionType.FADE

    override val isSwipeEnabled: Boolean
        get() = false

    /**
     * Shared players are reset before super.onDestroy. After it, the adapter's jobs are cancelled
     * and this screen's view models are cleared from the store.
     */
    override fun onDestroy() {
        PlayerManager.resetPlayers()
        super.onDestroy()
        videoAdapter?.clearAndCancelAllJobs()
        viewModelStore.clear()
    }

    /**
     * Saves a snapshot of the current posts into savedPosts each time the screen pauses. Each
     * exception is caught so that super.onPause always runs.
     */
    override fun onPause() {
        try {
            val postsList = viewModel.currentPosts.toList()
            viewModel.savedPosts.value = postsList
            window?.apply {
                try {
                    // FLAG_SECURE is set in onResume only when KEY_ENABLE_SECURITY is true and
                    // cleared only when the screen is finishing.
                    if (isFinishing) clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } catch (e: Exception) {
                    AppLogger.logError("Clear FLAG_SECURE: $e")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
        // Pairs with the registration in onResume, so balance events reach the screen only while
        // it is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(balanceReceiver)
        try {
            // Playback is not paused when finishWithResult started the close.
            if (!finishRequested) {
                videoAdapter?.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reacts only when the "event" extra is "balance_change". Any other event, or a missing one,
     * is ignored.
     */
    val balanceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra("event")) {
                "balance_change" ->
                    feedViewModel.reloadBalance()
            }
        }
    }
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        binding
    }
    /**
     * The shared PlayerManager state is reset before the intent is read. All setup errors are
     * caught so that super.onCreate and observeData still run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Reset player
            PlayerManager.resetPlayers()
            PlayerManager.isInitialized = false
            PlayerManager.isPlaying = false

            sharedName = intent.getStringExtra("SHARED_NAME") ?: ""
            listType = intent.getIntExtra("KEY_TYPE", 1)
            val orderBy = intent.getStringExtra("KEY_ORDER_BY")
            val newsFeedBrowseSessionId = intent.getStringExtra("KEY_NEWS_FEED_BROWSE_SESSION_ID")
            initPlayer = intent.getBooleanExtra("KEY_INIT_PLAYER", false)
            val postJson = intent.getStringExtra("KEY_POST_DATA")
            initialPost = if (!postJson.isNullOrEmpty()) {
                try {
                    MoshiHelper.getMoshiHelper().adapter(PostModel::class.java).fromJson(postJson)
                } catch (e: Exception) {
                    Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                    null
                }
            } else {
                null
            }

            val channelSlug = intent.getStringExtra("KEY_CHANNEL_SLUG")
            val collectionId = intent.getStringExtra("KEY_COLLECTION_ID")

            val listPost = PostListHolder.posts ?: listOf()
            // Clearing the holder right after reading stops a later screen from picking up a stale
            // list.
            PostListHolder.posts = null
            postListItems = listPost
            initialIndex = listPost.indexOfFirst { it.id == initialPost?.id }
            viewModel.initData(postListItems, listType, channelSlug, orderBy, newsFeedBrowseSessionId , collectionId)
            // Stops and drops the player that the previous screen left as current.
            if (initPlayer) {
                PlayerManager.currentPlayer?.pause()
                PlayerManager.clearCurrentPlayer()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        observeData()
    }

    override fun onResume() {
        super.onResume()
        try {
            // The window becomes secure only for intents that asked for it. onPause removes the
            // flag only when the screen is finishing.
            if (intent.getBooleanExtra("KEY_ENABLE_SECURITY", false).isTrue) {
                try {
                    // Secure flag is applied outside the staging environment
                    if ("production" != "staging") {
                        window?.apply {
                            setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.logError("Add FLAG_SECURE: $e")
                }
            }
            // Runs on every resume: playback restarts, the balance is reloaded and the receiver is
            // registered for the "COMMOM_EVENT_FILTER" action.
            videoAdapter?.play()
            feedViewModel.loadBalance()
            LocalBroadcastManager.getInstance(this).registerReceiver(balanceReceiver, IntentFilter(
                "COMMOM_EVENT_FILTER"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
