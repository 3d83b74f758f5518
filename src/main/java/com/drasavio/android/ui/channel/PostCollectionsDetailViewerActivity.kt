/*
 * Shows the posts of one collection in a paged list with inline video playback, and handles
 * unlocking, subscribing, donating, translating and post menus for those posts. The collection and
 * channel slug arrive as intent extras written by createIntent; onCreate decodes them, configures
 * the DetailViewModel and starts the first load. initView then builds the list adapter, whose
 * callbacks route clicks to dialogs, the view models or the activity result launchers. Its posts
 * and loading flows drive the list's empty state and the loading overlay. Two local broadcast
 * receivers are registered in onResume and unregistered in onPause; they refresh post lock state
 * and balance, and pause or resume playback.
 */
package com.drasavio.android.ui.channel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.creatorMode.subscriptionNew.BecomeStargazerInAppFragment
import com.drasavio.commoncomponents.utils.MoshiHelper
import databinding.PostCollectionsDetailBinding
import creator.ChannelViewModel
import creator.CreatorPageDialog
import viewmodel.DetailViewModel
import core.BaseMvvmActivity
import app.base.ScreenKind as ScreenType
import core.activityScope
import core.launchMain
import core.onEvent
import transition.TransitionType
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TimeZone
import collections.CollectionsActionViewModel
import player.PlayerManager
import player.PostActionDialog
import postdetail.PostDetailDialogs
import postmenu.PostMenuHelper
import overlay.LoadingOverlay
import posts.ChannelViewModelAdapter
import donation.DonationDialog
import app.media.AppLogger
import paging.PagedLoader
import prefs.AppPreferences
import menu.PostMenuOptions
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter

class PostCollectionsDetailViewerActivity : BaseMvvmActivity<PostCollectionsDetailBinding, DetailViewModel>() {

    /**
     * Created in initView and bound there to paymentViewModel, so it is non-null for any code that
     * runs after view setup.
     */
    private var postMenuHelper: PostMenuHelper? = null
    /**
     * Decoded from the "KEY_COLLECTION" extra in onCreate; null if the extra is missing or fails
     * to parse, in which case the title stays empty, the date falls back to now and an empty id is
     * sent to the view model.
     */
    private var collection: CollectionsPostModel? = null
    /**
     * Public so the receivers and launchers can resubmit lists or refresh single rows; it is
     * assigned at the end of adapter setup in initView.
     */
    var adapter: ChannelViewModelAdapter? = null

    override val viewModel: DetailViewModel by ViewModelLazy(
        DetailViewModel::class,
        ViewModelStoreProvider(this),
        DetailViewModelProvider(this, this)
    )
    override val layoutId: Int get() = R.layout.activity_post_collections_detail_viewer

    /**
     * Id of the post whose unlock flow was last started by openStargazerPage; the launcherBuilder
     * result handler uses it to find which row to mark as unlocked.
     */
    private var postId: String? = null
    private val subscriptionViewModel: CollectionsActionViewModel by ViewModelLazy(
        CollectionsActionViewModel::class,
        ComponentStoreProvider(this),
        CollectionsActionViewModelProvider(this, this)
    )
    private val paymentViewModel: ChannelViewModel by ViewModelLazy(
        ChannelViewModel::class,
        ActivityStoreProvider(this),
        ChannelViewModelProvider(this, this)
    )
    /**
     * Used as a per-item menu: clickItem stores the tapped post in selectedItem and shows the menu
     * anchored to the tapped view.
     */
    private var postAdapter: PagedLoader<PostModel>? = null
    private var loadingHelper: LoadingOverlay? = null

    private val userInfoReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Both cases read the same "event" extra; any other value is ignored.
            when (intent.getStringExtra("event")) {
                "user_info_change" -> {
                    AppLogger.debug("onCommonEventReceiver -- COMMON_USER_INFO_CHANGE")
                    // Rebuilds the list from the view model's posts and not from the adapter's,
                    // with every post's planCheck replaced by the current stored value, so all
                    // lock states follow a change to the user's info at once.
                    adapter?.submitData(viewModel.posts.value.map { post ->
                        post.copy(planCheck = AppPreferences.currentPlanCheck())
                    })
                }

                "balance_change" -> {
                    viewModel.refreshBalance()
                }
            }
        }
    }

    private val exoEventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Pausing always stops the playing row, but resuming only restarts it while the
            // current screen state is main, so a broadcast cannot start video under another
            // screen.
            when (intent.getStringExtra("ExoplayerUtils")) {
                "NOTIFY_LIFECYCLE_PAUSE" -> {
                    binding.rvPosts.changePlayingState(false)
                }

                "NOTIFY_LIFECYCLE_RESUME" -> {
                    if (MainApplication.screenState.current()?.isMain == true) {
                        binding.rvPosts.changePlayingState(true)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The extra keys written here must match the ones read in onCreate, including the
         * "KEY_CHANEL_SLUG" spelling, or the values arrive as null there.
         */
        fun createIntent(
            context: Activity,
            collection: CollectionsPostModel,
            channelSlug: String
        ): Intent {
            val intent = Intent(context, PostCollectionsDetailViewerActivity::class.java)
            intent.putExtra(
                "KEY_COLLECTION",
                MoshiHelper.toJson(collection)
            )

            intent.putExtra("KEY_CHANEL_SLUG", channelSlug)
            return intent
        }
    }

    private fun onSubscribeClick(item: PostModel) {
        // Only a successful product fetch leads on to the stargazer page; the failure callback is
        // empty, so a failed fetch leaves the screen as it is.
        subscriptionViewModel.fetchProduct(item.productId,
            {
                openStargazerPage(item)
            },
            {
            }
        )
    }

    private fun showFreeSubConfirm(postModel: PostModel) {
        // Reached only from onFreeSubscribeClick for verified channels; confirming runs the same
        // product fetch as a direct subscribe.
        presentConfirm(
            getString(R.string.text_confirm_free_sub),
            getString(R.string.text_yes_go_ahead),
            onConfirm = {
                onSubscribeClick(postModel)
            }
        )
    }

    private fun openStargazerPage(postModel: PostModel) {
        // Stored before launching so the unlock result can be matched back to this post.
        postId = postModel.id
        // A null package list counts as zero. For example, three required packages pick the
        // channel's membershipUrl, while one package or none picks the post's own packageUrl.
        val currentPosition = postModel.requiredPackages?.size ?: 0

        // Several required packages lead to the channel membership page
        val url = if (currentPosition >= 2) {
            postModel.channel?.membershipUrl
        } else {
            postModel.unlockDetail?.packageUrl
        }
        val slug = postModel.channel?.slug ?: ""
        // Copied into an ArrayList because putStringArrayList accepts only that type; a null list
        // becomes an empty one.
        val requiredPackages = ArrayList(postModel.requiredPackages.orEmpty())
        val name = postModel.channel?.name ?: ""

        val intent = Intent(this, BecomeStargazerInAppFragment::class.java)
        intent.putExtras(Bundle().apply {
            putString("KEY_CHANNEL_SLUG", slug)
            putString("KEY_CHANNEL_NAME", name)
            putString("KEY_CHANNEL_URL", url)
            putString("KEY_CHANNEL_ID", null)
            putStringArrayList("KEY_CHANNEL_REQUIRE_PACKAGE", requiredPackages)
        })
        // Launched through stargazerLauncher, whose result callback is empty, so returning from
        // this page does not change the list.
        stargazerLauncher.launch(intent)
    }

    override fun initView() {
        loadingHelper = LoadingOverlay(this)
        postMenuHelper = PostMenuHelper(this)
        // A balance refresh request reloads the whole collection, and the donate action opens the
        // detail dialog for paymentViewModel's current post, with an empty id when there is none.
        postMenuHelper!!.bind(null, this.paymentViewModel, onBalanceRefreshRequired = {
            viewModel.reload()
        }, this, onDonateClick = {
            val currentPostId = paymentViewModel.currentPost.value?.id ?: ""

            val donateDialog = PostDetailDialogs.newInstance(currentPostId, false)
            donateDialog.show(supportFragmentManager)
        })
        window.decorView.setBackgroundColor(Color.WHITE)
        binding.apply {
            postAdapter = PagedLoader<PostModel>(
                this@PostCollectionsDetailViewerActivity,
                this@PostCollectionsDetailViewerActivity,
                onItemSelected = { }
            )
            postAdapter?.setOptions(PostMenuOptions.defaultOptions)
            onBackPressedDispatcher.addCallback(
                this@PostCollectionsDetailViewerActivity,
                BackPressClickCallback(binding)
            )
            videoMenu.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            imgMore.visibility = View.GONE

            ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

            tvCOllName.text = collection?.name

            // The pattern gives an abbreviated month, two-digit day and four-digit year in the
            // stored locale and device time zone. A missing createdAt shows the current time, and
            // any formatting error shows "--:--".
            tvTimeCreated.text = run {
                val timestamp = collection?.createdAt ?: System.currentTimeMillis()
                val locale = AppPreferences.locale()

                try {
                    SimpleDateFormat("MMM dd, yyyy", locale).apply {
                        timeZone = TimeZone.getDefault()
                    }.format(timestamp)
                } catch (e: Exception) {
                    e.printStackTrace()
                    "--:--"
                }
            }

            // Applies pending data-binding changes now instead of on the next frame, so the bound
            // views are up to date before the adapter is attached.
            executePendingBindings()

            val postsAdapter = ChannelViewModelAdapter(
                viewModel,
                launcherBuilder,
                activityScope(this@PostCollectionsDetailViewerActivity),
                clickItem = { view, data ->
                    postAdapter?.apply {
                        selectedItem = data
                        showAt(view)
                    }
                },

                contentClick = { item ->
                    AppLogger.debug("clickItem ---- data --" + PlayerManager.currentPlayingUrl)
                    val donateDialog = PostDetailDialogs.newInstance(
                        item.id ?: "",
                        PlayerManager.currentPlayingUrl == item.video?.playback?.url,
                        callback = { }
                    )
                    donateDialog.show(supportFragmentManager)
                },
                bindChange = { isChecked, data, channelId, position ->
                    viewModel.launchLoad(isChecked, data, channelId) {
                        // Refreshes only the toggled row, and only after launchLoad completes, so
                        // the rest of the list is not rebound.
                        this@PostCollectionsDetailViewerActivity.adapter?.notifyItemChanged(position)
                    }
                },
                owner = this@PostCollectionsDetailViewerActivity,
                onFreeSubscribeClick = {
                    if (it.channel?.isVerified == true &&
                        AppPreferences.canSubscribeFree()
                        ) {
                        showFreeSubConfirm(it)
                    } else {
                        openStargazerPage(it)
                    }

                },
                onPaidSubscribeClick = { post, hasFreePlan, hasPaidPlan ->
                    PostActionDialog
                        .newInstance(post, hasFreePlan, hasPaidPlan)
                        .apply {
                            onFreeSubscribe = { onSubscribeClick(post) }
                            onPaidSubscribe = { }
                            onPermissionDenied = { }
                        }
                        .show(supportFragmentManager, PostActionDialog::class.java.simpleName)
                },
                onClickTextDesc = { desc ->
                    launchMain(this@PostCollectionsDetailViewerActivity) {
                        presentTextDetailDialog(desc)
                    }
                },
                translateClick = { item, _ ->
                    if (item.translateText.isNullOrEmpty()) viewModel.translateFirst(item) { }
                    else viewModel.translate(item)
                },
                downloadCLick = { item, _ ->
                    viewModel.reloadPost(item)
                },
                currentFilterState = AppPreferences.currentFilterState(),
                onChannelProfileClick = {
                    val dialog = CreatorPageDialog.newInstance(it)
                    dialog.onClose = {}
                    dialog.show(supportFragmentManager)
                },
                onDonateClick = { post ->
                    val donationConfig = post?.donationConfigModel

                    DonationDialog
                        .newInstance(donationConfig, post?.channel?.name ?: "")
                        .apply {
                            onDonate = {}
                        }
                        .show(supportFragmentManager, DonationDialog.TAG)
                },
                collectionsEntityIndex = collection?.id,
                onSubscribeClick = { currentPost ->
                    val donateDialog = PostDetailDialogs.newInstance(
                        currentPost.postQuote?.id ?: "",
                        false,
                        currentPost.postQuote,
                        callback = { }
                    )
                    donateDialog.show(supportFragmentManager)
                }
            )
            adapter = postsAdapter

            rvPosts.apply {
                setAdapter(postsAdapter)
                // Without an item animator, notifyItemChanged and resubmitted lists redraw rows in
                // place with no change animation.
                itemAnimator = null
                setLoadingAdapter(LoadingAdapter())
                setBufferLoadMore(7)
                // Each load-more trigger asks the view model for the next page; the new posts then
                // arrive through the posts flow collected below.
                setOnLoadMore {
                    AppLogger.debug("loadmore -----------")
                    viewModel.loadMore()
                }
            }

            // EmptyStateCollector receives every emission of the post list, so the binding's empty
            // state follows the list contents.
            onEvent(
                this@PostCollectionsDetailViewerActivity,
                viewModel.posts,
                EmptyStateCollector(binding, this@PostCollectionsDetailViewerActivity)
            )

            // The overlay is shown over cstContainer while isLoading is true and removed when it
            // turns false.
            onEvent(this@PostCollectionsDetailViewerActivity, viewModel.isLoading) { isLoading ->
                loadingHelper?.toggle(binding.cstContainer, isLoading)
            }

            swipeContainer.setOnClickListener {}
        }
    }

    private val stargazerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            paymentViewModel.bindBalances()
        }
    }

    private val launcherBuilder = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == Activity.RESULT_OK) {

            // Does nothing unless a post with the stored postId is still in the view model's list;
            // only that one row is replaced with planCheck set to true, and every other row keeps
            // its object.
            viewModel.posts.value.find { it.id == postId }?.let { addPostId ->
                val currentList = adapter?.getItems()

                // Mark the item as unlocked so the UI changes its state
                val updatedItem = addPostId.copy(
                    planCheck = true
                )

                // Maps over the adapter's current items instead of the view model's list, so rows
                // the adapter already shows are kept as they are apart from the unlocked one.
                val newList = currentList?.map {
                    if (it.id == postId) updatedItem else it
                }

                newList?.let {
                    adapter?.submitData(it)

                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Marks the screen as main so the receivers and onResume allow playback; onDestroy clears
        // this again.
        MainApplication.setScreen(ScreenType.MAIN)

        // Parsed before super.onCreate so the collection is already set when the views are built
        // from its name, date and id.
        collection = MoshiHelper.toObject<CollectionsPostModel>(intent.getStringExtra("KEY_COLLECTION"))

        val channelSlug = intent.getStringExtra("KEY_CHANEL_SLUG")

        // Missing values are passed as empty strings, not null, so the view model always receives
        // both arguments before reload starts the first page.
        viewModel.fetchArgs(
            channelEntityIndex = collection?.id ?:"",
            currentSlug = channelSlug ?: ""
        )
        viewModel.reload()

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Releases the shared player before the screen state is cleared and this activity's view
        // models are dropped.
        PlayerManager.release()

        MainApplication.clearScreen()
        viewModelStore.clear()

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Unregistered here and registered again in onResume, so each visible period has exactly
        // one registration of each receiver and no broadcasts are handled while paused.
        LocalBroadcastManager.getInstance(MainApplication.appContext())
            .unregisterReceiver(exoEventReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(userInfoReceiver)
        binding.rvPosts.apply {
            // Posted to the list's queue so playback stops after any pending layout work instead
            // of during it.
            post { changePlayingState(false) }
        }
        // FLAG_SECURE is set in onResume and removed only once the screen is finishing, so it
        // stays in force while the screen is paused in the background.
        try {
            // Clear FLAG_SECURE only when the screen is finishing
            if (isFinishing) window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            AppLogger.error("Clear FLAG_SECURE: $e")
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the view model before the receivers are registered and the player is attached
        // again.
        viewModel.resume()
        LocalBroadcastManager.getInstance(MainApplication.appContext())
            .registerReceiver(exoEventReceiver, IntentFilter("EXO_EVENT_LIFECYCLE"))

        LocalBroadcastManager.getInstance(MainApplication.appContext())
            .registerReceiver(userInfoReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
        val activeNotification = MainApplication.screenState.current()
        // The player is reattached to the list's view, and the playing URL is taken from the
        // current view holder, only while the screen is main; otherwise video stays paused after
        // resume.
        if (activeNotification?.isMain == true) {
            binding.rvPosts.apply {
                PlayerManager.attachPlayer(playerVideo)
                PlayerManager.currentPlayingUrl = currentPlayingViewHolder?.playbackUrl()
                post { changePlayingState(true) }
            }
        }
        try {
            if ("production" != "staging") {
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        } catch (e: Exception) {
            AppLogger.error("Add FLAG_SECURE: $e")
        }
    }

    override fun getTransition(): TransitionType {
        return TransitionType.SLIDE_LEFT
    }

}
