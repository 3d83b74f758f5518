/*
 * Shows a vertical, swipeable pager of post photos that opens at a chosen post and lets the user
 * unlock, subscribe to, reply to, tip or act on each post. createIntent hands the post list over
 * through the static DataHolder and the selected post as JSON in the Intent. onCreate reads those
 * extras, takes and clears the holder list, finds the start page and seeds PhotoViewModel, and
 * initView then builds the pager adapter with its callbacks and collects the view-model flows.
 * onResume and onPause register and unregister a local broadcast receiver, so balance-change
 * events are handled only while the screen is in the foreground.
 */
package com.drasavio.android.ui.feed.viewer

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import base.BaseMvvmActivity
import base.collectFlow
import base.collectState
import com.drasavio.android.R
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.creatorMode.subscriptionNew.BecomeStargazerInAppFragment
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import databinding.ActivityPostPhotoViewBinding
import donation.DonationDialog
import holder.DataHolder
import listener.ViewerClickListener
import app.media.AppLogger
import overlay.LoadingOverlay
import photoview.BindingClickListener
import photoview.ConfirmFreeSubAction
import photoview.PhotoPagerAdapter
import photoview.PhotoViewCallback
import photoview.PhotoViewClickListener
import photoview.PhotoViewModel
import photoview.PopupClickListener
import photoview.PostActionDialog
import popup.PagedLoader
import post.PostViewModel
import prefs.AppPreferences2
import reply.ReplyPostDialog
import systemui.SystemUiMode
import tasks.BindingRunnable

class PostPhotoViewActivity : BaseMvvmActivity<ActivityPostPhotoViewBinding, PhotoViewModel>() {

    companion object {

        /**
         * Builds the launch Intent; the list skips the Intent extras and is parked in
         * DataHolder.data, so onCreate must run after this call for the list to arrive, and a
         * later createIntent call before that replaces it.
         */
        fun createIntent(
            activity: Activity,
            startPosition: Int,
            enterAni: String?,
            postList: List<PostModel>?,
            post: PostModel?,
            type: Int,
            isEnableSecurityMode: Boolean,
            collectionId: String? = null
        ): Intent {
            val intent = Intent(activity, PostPhotoViewActivity::class.java)
            DataHolder.data = postList
            intent.putExtra("KEY_POSITION", startPosition)
            intent.putExtra("KEY_SHARED_NAME", enterAni)
            // The selected post goes in as a JSON string, and onCreate parses it back with
            // MoshiHelper.toObject to find the page to open on.
            val gp = MoshiHelper.toJson(post)
            intent.putExtra("KEY_POST_DATA", gp)
            intent.putExtra("KEY_ENABLE_SECURITY_MODE", isEnableSecurityMode)
            intent.putExtra("KEY_TYPE", type)
            intent.putExtra("KEY_ORDER_BY", null as String?)
            intent.putExtra("KEY_ORDER_BY", null as String?)
            intent.putExtra("KEY_COLLECTION_ID", collectionId)
            return intent
        }
    }

    private var isRefreshing = false
    private var popupAdapter: PagedLoader<PostModel>? = null
    private var isPageChanged = false
    private var guideHelper: LoadingOverlay? = null
    var pagerAdapter: PhotoPagerAdapter? = null
    private var startPosition: Int = 0
    private var isSecureMode = false
    private var currentPost: PostModel? = null
    override val viewModel: PhotoViewModel by ViewModelLazy(
        PhotoViewModel::class,
        ViewModelStoreProvider(this),
        ProvideViewModelT(this, this)
    )
    val postViewModel: PostViewModel by ViewModelLazy(
        PostViewModel::class,
        ActivityViewModelStoreProvider(this),
        ProvideViewModelD(this, this)
    )
    override val layoutResId: Int = R.layout.activity_post_photo_view
    private var sharedElementName = ""
    /**
     * Index in postList of the post whose id matches the selected post, or -1 when no post matches
     * or the selected post is null.
     */
    private var initialIndex: Int = -1
    private var postType = 1

    private var postList: List<PostModel> = emptyList()

    /**
     * Picks the subscription URL by package count: with two or more required packages it uses the
     * channel membership URL, and with one, none or a null list it uses the unlock package URL; a
     * post with requiredPackages of size 2 thus sends membershipUrl.
     */
    private fun openStargazerPage(model: PostModel) {
        val isMultiStartGazer = model.requiredPackages?.size ?: 0
        val createUrl =
            if (isMultiStartGazer >= 2) model.channel?.membershipUrl else model.unlockDetail?.packageUrl
        val channelSlug = model.channel?.slug.orEmpty()
        val requirePackages = ArrayList(model.requiredPackages.orEmpty())
        val channelName = model.channel?.name.orEmpty()
        val intent = Intent(this, BecomeStargazerInAppFragment::class.java)
        intent.putExtras(Bundle().apply {
            putString("KEY_CHANNEL_SLUG", channelSlug)
            putString("KEY_CHANNEL_NAME", channelName)
            putString("KEY_CHANNEL_URL", createUrl)
            putString("KEY_CHANNEL_ID", null)
            putStringArrayList("KEY_CHANNEL_REQUIRE_PACKAGE", requirePackages)
        })
        // The result is delivered to PhotoViewCallback through resultLauncher.
        resultLauncher.launch(intent)
    }

    private fun showConfirmFreeSub(channelSlug: String) {
        showConfirmDialog(
            message = getString(R.string.text_confirm_free_sub),
            positiveBtn = getString(R.string.text_yes_go_ahead),
            positive = ConfirmFreeSubAction(this, channelSlug),
        )
    }

    override fun initView() {
        binding.setPostViewModel(postViewModel)
        guideHelper = LoadingOverlay(this)
        // The null check builds the popup loader and its single Report option (id 1) only once,
        // even if initView runs again.
        if (popupAdapter == null) {
            popupAdapter = PagedLoader(
                this,
                this,
                dimenRes = R.dimen.dp_100,
                onRootClick = PopupClickListener(this)
            )
            val list = listOf(
                PopupOptionModel(1, null, R.string.text_report, R.color.K_E41F37)
            )
            popupAdapter?.setOptions(list)
        }
        // Sends system back through the imgBack click listener, so the back key and the on-screen
        // back button take the same path.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.imgBack.performClick()
            }
        })
        with(binding) {
            imgMore.setOnClickListener(PhotoViewClickListener(this@PostPhotoViewActivity, 0))
            // The gesture guide shows only when the user has not yet seen it and there are at
            // least two posts; with one post there is nothing to swipe to.
            val isViewed = AppPreferences2.get<Boolean>("KEY_USER_VIEW_IMAGE_GUIDE") as Boolean
            cstGuideGesture.visibility = if (isViewed || (postList.size <= 1)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            cstGuideGesture.setOnClickListener(BindingClickListener(this, 3))
            // Pull-to-refresh is enabled only for lists of two or more posts.
            swipeRefresh.isEnabled = postList.size > 1
            // Add FLAG_SECURE flag to prevent screenshots and hide the content in Recents
            try {
                if (isSecureMode) {
                    try {
                        // Build flavor check
                        if ("production" != "staging") {
                            window.setFlags(
                                WindowManager.LayoutParams.FLAG_SECURE,
                                WindowManager.LayoutParams.FLAG_SECURE
                            )
                        }
                    } catch (e: Exception) {
                        AppLogger.e("Add FLAG_SECURE: $e")
                    }
                }
                viewPager.transitionName = sharedElementName
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The shared-element enter transition animates bounds over 200 ms, matched to the view
            // pager through the transition name taken from the Intent.
            val changeBounds = ChangeBounds()
            changeBounds.duration = 200
            window.sharedElementEnterTransition = changeBounds

            // The adapter receives one callback per post action, and each callback routes to a
            // view model, a dialog or a page launch from this activity.
            pagerAdapter = PhotoPagerAdapter(
                context = this@PostPhotoViewActivity,
                postType = postType,
                onUnlockPost = { position, isConfirmed, id, channelId ->
                    viewModel.unlockPost(
                        position,
                        isConfirmed,
                        id,
                        channelId,
                        postViewModel.balance.value.amount,
                        UnlockPostCallback(this@PostPhotoViewActivity, position)
                    )
                },
                onBecomeStargazer = { _, post ->
                    if (post.channel?.isVerified == true && AppPreferences2.isFreeSubEnabled()) {
                        // Verified channels with free subscriptions enabled get a confirmation
                        // dialog; every other case opens the subscription page.
                        showConfirmFreeSub(post.channel?.slug.orEmpty())
                    } else {
                        openStargazerPage(post)
                    }
                },
                onReplyListener = { post ->
                    val currentPost = "reply post $post"
                    AppLogger.d(currentPost)
                    val paidOnly = post.replyAllowedUser == "PAID_USERS"
                    if (paidOnly && post.productId != null && post.needUnlock == true ||
                        paidOnly && !post.requiredPackages.isNullOrEmpty() && post.needUnlock == true ||
                        paidOnly && post.viewer == "EVERYONE"
                    ) {
                        // User need to unlock the post first
                        postViewModel.checkChannelSubscription(
                            post.channel?.slug.orEmpty(),
                            SubscriptionCheckCallback(this@PostPhotoViewActivity, post)
                        )
                    } else {
                        // Reached unless replies are limited to paid users and the post either
                        // still needs unlocking (with a product id or required packages) or is
                        // viewable by everyone; in those cases the subscription is checked first.
                        // For example, replyAllowedUser "PAID_USERS" with viewer "EVERYONE" always
                        // goes through the check, even when needUnlock is false.
                        postViewModel.setReplyPost(post)
                        ReplyPostDialog.newInstance(post).showDialog(
                            supportFragmentManager,
                            ReplyPostDialog::class.java.name
                        )
                    }
                },
                onTipListener = { post ->
                    val donationConfigModel = post.donationConfigModel
                    val channelName = post.channel?.name.orEmpty()
                    DonationDialog.newInstance(donationConfigModel, channelName).apply {
                        // The listener keeps the post so the selected donation can be tied to it.
                        listener = DonationSelectedListener(this@PostPhotoViewActivity, post)
                    }.showDialog(
                        supportFragmentManager,
                        DonationDialog.TAG
                    )
                },
                photoViewModel = viewModel,
                onPopupActionClick = { position: Int, post: PostModel, isReport: Boolean, isCurrentUserCollection: Boolean ->
                    PostActionDialog.newInstance(post, isReport, isCurrentUserCollection).apply {
                        // Each handler gets the page position or post it acts on, so results from
                        // the dialog update the right page.
                        onDone = PostActionDoneListener(this@PostPhotoViewActivity, position, post)
                        onShowDonation = ShowDonationListener(this@PostPhotoViewActivity)
                        onDeleteSuccess = DeleteSuccessListener(this@PostPhotoViewActivity, position)
                    }
                        .showDialog(
                            supportFragmentManager,
                            PostActionDialog::class.java.name
                        )
                }
            )
            // Fills the pager from the handed-over list before any paged data arrives from
            // postsFlow.
            pagerAdapter?.submitData(postList, startPosition)
            imgClose.setOnClickListener(PhotoViewClickListener(this@PostPhotoViewActivity, 1))

            // Empty emissions are ignored, so the pager keeps its current pages until real data
            // arrives.
            collectFlow(viewModel.postsFlow) { pagingData ->
                AppLogger.d("loadData --------- ${pagingData.size} -----$pagingData")
                if (pagingData.isNotEmpty()) {
                    // shouldRefresh works as a one-shot flag: it is reset before the data replaces
                    // the adapter contents, and a delayed runnable follows 200 ms later; all other
                    // emissions go through submitData.
                    if (viewModel.shouldRefresh) {
                        viewModel.shouldRefresh = false
                        pagerAdapter?.refreshDataAdapter(pagingData)
                        viewPager.postDelayed(BindingRunnable(this, 22), 200)
                    } else {
                        pagerAdapter?.submitData(pagingData)
                    }
                }
            }
            collectFlow(viewModel.isRefreshing, SetRefreshing(this))
            swipeRefresh.setOnRefreshListener(PhotoViewCallback(this@PostPhotoViewActivity))
            viewPager.adapter = pagerAdapter
            viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
            viewPager.transitionName = sharedElementName
            // Jumps straight to the matching page without animation; initialIndex is -1 when the
            // selected post is not in the list.
            viewPager.setCurrentItem(initialIndex, false)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // isPageChanged stays false only while the shown page is still the one the screen
                // opened on.
                override fun onPageSelected(position: Int) {
                    isPageChanged = (initialIndex != position)
                    // Loading more uses an exact match, so it fires only when the user lands 10
                    // pages before the end; with 30 posts that is page 20, and with fewer than 10
                    // posts it never fires from here.
                    if (position == viewModel.getCurrentPosts().size - 10) {
                        viewModel.loadMore()
                    }
                }
            })
            collectState(postViewModel.postState, PostStateCollector(this, this@PostPhotoViewActivity))
            imgBack.setOnClickListener(ViewerClickListener(this@PostPhotoViewActivity, this, 22))
            // Any loading update also marks the page as changed, whichever page is shown.
            collectFlow(viewModel.isLoading) {
                isPageChanged = true
                guideHelper?.update(cstRoot, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // All extras are read and the view model is seeded before super.onCreate, so the fields
        // initView reads are already set.
        val listPostData: String? =
            intent.getStringExtra("KEY_POST_DATA")
        val dataOrderBy: String? = intent.getStringExtra("KEY_ORDER_BY")
        val dataLatest: String? = intent.getStringExtra("KEY_ORDER_BY")
        startPosition = intent.getIntExtra("KEY_POSITION", 0)
        // A missing type extra yields 0 here, replacing the field's initial value of 1.
        postType = intent.getIntExtra("KEY_TYPE", 0)
        isSecureMode = intent?.getBooleanExtra("KEY_ENABLE_SECURITY_MODE", false) ?: false
        sharedElementName = intent?.getStringExtra("KEY_SHARED_NAME") ?: ""
        val holderData = DataHolder.data
        // Reading clears the holder, so only the first onCreate after createIntent gets the list;
        // any later one gets an empty list.
        DataHolder.data = null
        @Suppress("UNCHECKED_CAST")
        postList = holderData as List<PostModel>? ?: emptyList()
        AppLogger.d("listPostData ----$postList")
        currentPost = MoshiHelper.toObject<PostModel>(listPostData)
        initialIndex = postList.indexOfFirst { it.id == currentPost?.id }
        val channelName: String? = currentPost?.channel?.slug
        val collectionId =
            intent.getStringExtra("KEY_COLLECTION_ID")
        // The selected post's channel slug is passed as the channel id, and a missing collection
        // id becomes an empty string.
        viewModel.setPostInitData(
            channelId = channelName,
            orderBy = dataOrderBy,
            latest = dataLatest,
            collectionId = collectionId.orEmpty(),
            type = postType,
            data = postList,
        )
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelStore.clear()
    }

    /**
     * Unregistering here pairs with the registration in onResume, so the receiver is active only
     * between resume and pause.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(pageReceiver)
        // The secure flag is set only in initView, so it is cleared here only when the screen is
        // finishing and stays on while the screen is paused in the background.
        if (isSecureMode && isFinishing) {
            window.apply {
                try {
                    clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } catch (e: Exception) {
                    AppLogger.e("Clear FLAG_SECURE: $e")
                }
            }
        }
    }

    override fun isToolbarEnabled(): Boolean = false

    override fun onResume() {
        super.onResume()
        window.decorView.setBackgroundColor(Color.BLACK)
        // Data is reloaded on every resume, so changes made on screens opened from here show on
        // return.
        postViewModel.reloadData()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(pageReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
    }

    /**
     * Created as a property initializer because registerForActivityResult has to be called before
     * the activity is started.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PhotoViewCallback(this)
        )

    private val pageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the "balance_change" event refreshes the balance; a missing event extra reads
            // as null and, like other events, is ignored.
            when (intent.getStringExtra("event")) {
                "balance_change" -> {
                    postViewModel.refreshBalance()
                }

                else -> {}
            }
        }

    }

    override fun getSystemUiMode(): SystemUiMode = SystemUiMode.NONE
}
