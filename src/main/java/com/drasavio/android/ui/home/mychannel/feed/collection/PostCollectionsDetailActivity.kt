package com.drasavio.android.ui.home.mychannel.feed.collection

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import app.dialogs2.PostProgressingView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import app.base.BaseActivity
import app.base.ScreenKind
import collections.CollectionPostAction
import app.collections2.PopupOptionHandler
import app.collections2.PostCollectionsCallback
import app.collections2.PostCollectionsClickListener
import app.collections2.PostListViewModel
import app.collections2.ViewClickListener
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.commoncomponents.utils.MoshiHelper.toObject
import app.post2.CreatePostViewModel
import app.ui.binding.FeedLayoutBinding
import app.ui.binding.MenuItemsBinding
import extensions.collectFlow
import feed.FeedAdapter
import live.ActionCallback
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import popup.option.OptionPopupView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.feed.VideoPlayRunnable
import app.avatar.ExoPlayerUtils
import popup.ChatPopup
import app.feed.post.FeedVideoViewHolder
import app.receiver.EventReceiver
import app.minigame2.RefreshListener
import app.model3.TransitionType
import views.onToggle
import views.view

class PostCollectionsDetailActivity : BaseActivity() {
    companion object {
        val popupOptions = listOf(
            PopupOptionModel(
                id = 1,
                title = R.string.txt_copy_link,
                iconResId = R.drawable.ic_copy_link_primary,
            ),
            PopupOptionModel(
                id = 2,
                title = R.string.txt_edit_my_post,
                iconResId = R.drawable.ic_pencil_white,
            ),
            PopupOptionModel(
                id = 3,
                title = R.string.txt_delete_my_post,
                iconResId = R.drawable.ic_trash_white,
            ),
            PopupOptionModel(
                id = 4,
                title = R.string.txt_report_post,
                iconResId = R.drawable.ic_report_white,
            ),
            PopupOptionModel(
                id = 5,
                title = R.string.collection_num_posts,
                iconResId = R.drawable.ic_collection_primary,
                iconColor = 2131099769
            ),
        )
    }

    val collectionsViewModel: PostListViewModel by viewModel()

    val detailViewModel: CreatePostViewModel by viewModel()

    val layoutRes: Int = R.layout.activity_post_collections_detail

    private val binding: FeedLayoutBinding?
        get() = viewBinding as FeedLayoutBinding?


    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any result from a launched screen, whatever its code, reloads the list so edits or
        // deletions show up.
        collectionsViewModel.refresh()
    }

    override fun getLayoutResId(): Int {
        return layoutRes
    }

    override fun getViewModel(): PostListViewModel {
        return collectionsViewModel
    }

    var collection: CollectionsPostModel? = null
    var optionsAdapter: OptionPopupView? = null

    override fun initViews() {

        actionSheet = PostProgressingView(this)
            .apply {
                attachToLifecycle(
                    null,
                    detailViewModel,
                    CollectionPostAction(this@PostCollectionsDetailActivity, 2),
                    this@PostCollectionsDetailActivity,
                    CollectionPostAction(this@PostCollectionsDetailActivity, 5),
                )
            }

        initMenuPopup()

        window.decorView.setBackgroundColor(android.graphics.Color.WHITE)

        binding?.apply {

            // setup options popup
            optionsAdapter = OptionPopupView(
                context = this@PostCollectionsDetailActivity,
                viewLifecycle = this@PostCollectionsDetailActivity,
                onClick = PopupOptionHandler(this@PostCollectionsDetailActivity, 0),
            )
                .also {
                    it.setItems(popupOptions)
                }

            getOnBackPressedDispatcher().addCallback(this@PostCollectionsDetailActivity, ActionCallback(this, 2))

            with(this.appBar) {
                getBtnLeft().setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 4))
                getBtnRight().setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 5))
            }

            // Runs before the adapter is set up; the header only needs collection, which onCreate
            // has already filled.
            bindHeader()

            actionButton.setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 6))

            retryButton.setOnClickListener(ViewClickListener(1, this@PostCollectionsDetailActivity, this))

            // posts
            postAdapter = FeedAdapter(
                lifecycleScope,
                this@PostCollectionsDetailActivity.getViewModel(),
                resultLauncher,
                RefreshListener(this@PostCollectionsDetailActivity, 26),
                null,
                this@PostCollectionsDetailActivity,
                collection?.id,
            )
            videoList.apply {
                resetPlayer()
                setAdapter(postAdapter)
                setLoadingAdapter(LoadingAdapter())
                // With no item animator, rows are not animated when paged data is resubmitted.
                itemAnimator = null
                // The next page starts loading while 7 items are still left below the visible
                // range.
                setBufferLoadMore(7)
                setOnLoadMore(PostCollectionsCallback(this@PostCollectionsDetailActivity, 4))
            }

            // spinners
            collectFlow(this@PostCollectionsDetailActivity.getViewModel().loadStates) {
                // The spinner follows only the refresh state; append loads leave it off, and a
                // null state counts as not refreshing.
                swipeRefreshLayout.isRefreshing = it?.refresh is LoadState.Loading
            }
        }
    }

    fun bindHeader() {
        binding?.apply {

            avatarImage
                .setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 0))

            titleText.text = collection?.name

            collectFlow(this@PostCollectionsDetailActivity.getViewModel().dataFlow) {
                numPostsText.text =
                    collectionsViewModel.getSubtitle(
                        this@PostCollectionsDetailActivity,
                        it
                    )

            }

            invalidateAll()
        }
    }

    var bindingHolder: ChatPopup? = null

    private fun initMenuPopup() {
        bindingHolder = ChatPopup(
            context = this,
            layoutId = R.layout.menu_items,
            owner = this,
        )
        (bindingHolder?.contentBinding as MenuItemsBinding?)?.apply {
            firstButton.setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 1))
            menuView.onToggle(CollectionPostAction(this@PostCollectionsDetailActivity, 0))
            secondButton.setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 2))
            thirdButton.setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 3))
        }
    }

    val eventReceiver = EventReceiver(this, 14)

    var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Balanced by drainPendingTasks in onDestroy, so each created activity enqueues once and
        // drains once.
        MainApplication.enqueuePendingTask(ScreenKind.MAIN)

        // Both the query and the first refresh run before super.onCreate, so the view model
        // already has its collection id when initViews builds the adapter from it.
        val data = intent.getStringExtra("KEY_COLLECTION")
        // A missing or unparsable extra leaves collection null; the query then falls back to an
        // empty string and the title stays blank.
        collection = data.toObject<CollectionsPostModel>()

        // The empty-string fallback keeps the query non-null even when no collection was passed.
        collectionsViewModel.query = collection?.id ?: ""
        collectionsViewModel.refresh()

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Player tasks are cancelled and the view model store cleared before super.onDestroy, so
        // nothing queued outlives the activity.
        ExoPlayerUtils.cancelAllTasks()
        MainApplication.drainPendingTasks()
        getViewModelStore().clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // The receiver is registered in onResume and removed here, so it only gets lifecycle
        // events while the activity is in the foreground.
        LocalBroadcastManager.getInstance(MainApplication.getAppContext())
            .unregisterReceiver(eventReceiver)

        val videoList = binding?.videoList ?: return
        videoList.post(VideoPlayRunnable(videoList, 3))
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(MainApplication.getAppContext())
            .registerReceiver(eventReceiver, IntentFilter("EXO_EVENT_LIFECYCLE"))

        // The player is taken back only when the main screen kind is current; null or any other
        // kind skips re-registering the player.
        val screen = MainApplication.currentScreen.value as ScreenKind?
        if (screen?.isMain != true) return

        val videoList = binding?.videoList ?: return
        // Resume player
        ExoPlayerUtils.setPlayer(videoList.playerVideo)
        val videoHolder = videoList.currentPlayingViewHolder
        // A holder that is null or not a FeedVideoViewHolder sets currentUrl to null.
        ExoPlayerUtils.currentUrl = (videoHolder as FeedVideoViewHolder?)?.getHlsUrlOrEmpty()
        videoList.post(VideoPlayRunnable(videoList, 4))
    }

    override fun getTransition(): TransitionType {
        return TransitionType.SLIDE_LEFT
    }

    fun showPopup(v: View) {
        bindingHolder?.let { currentPopup ->
            with(currentPopup.contentBinding as MenuItemsBinding) {
                // The label is worked out each time the menu opens, so it matches the current
                // post's pinned flag; a null post shows the pin option.
                thirdButton.text = getString(
                    if (post?.pinned == true) {
                        R.string.txt_unpin_from_top
                    } else {
                        R.string.txt_pin_to_top
                    },
                )

                // A null post or a null replyAllowed counts as comments off.
                val commentsOn = post?.replyAllowed == true
                menuView.view(commentsOn)
            }

            currentPopup
                .show(v)
        }
    }

    var postAdapter: FeedAdapter? = null
    var post: PostModel? = null
    var actionSheet: PostProgressingView? = null

}
