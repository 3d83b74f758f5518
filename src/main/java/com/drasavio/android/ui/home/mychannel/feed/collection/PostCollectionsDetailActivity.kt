/*
 * Shows the feed of one post collection. The collection travels as Moshi JSON in the
 * "KEY_COLLECTION" extra written by from(); onCreate parses it, points the list view model's query
 * at its id and starts loading before super.onCreate. initViews wires the menu and option popups,
 * the app bar, the header and the FeedAdapter, then collects the view model's items, refreshing
 * and dataFlow into the views. onResume registers a receiver for "EXO_EVENT_LIFECYCLE" and, on a
 * main screen, re-attaches the video player; onPause unregisters it. Any result from an activity
 * launched through resultLauncher reloads the list.
 */
package com.drasavio.android.ui.home.mychannel.feed.collection

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import app.dialogs2.PostProgressingView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import app.base.BaseActivity
import app.base.ScreenKind
import app.collections2.PostCollectionAction as CollectionPostAction
import app.collections2.PopupOptionHandler
import app.collections2.CollectionCountDateSuspend
import app.collections2.CollectionPostsListSuspend
import app.collections2.PostCollectionsCallback
import app.collections2.PostCollectionsClickListener
import app.collections2.PostListViewModel
import app.collections2.ViewClickListener
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.commoncomponents.utils.MoshiHelper.toObject
import app.post2.CreatePostViewModel
import app.ui.binding.FeedLayoutBinding
import app.ui.binding.MenuItemsBinding
import extensions.collectAware
import feed.FeedAdapter
import app.live.ActionCallback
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
import com.drasavio.android.utils.onToggle
import com.drasavio.android.utils.view

class PostCollectionsDetailActivity : BaseActivity() {
    companion object {
        /** Preference key set once the user dismisses the collection hint. */
        const val KEY_HINT_POST_COLLECTION = "KEY_HINT_POST_COLLECTION"

        /**
         * Held in the companion, so every instance shares this one list of five options; initViews
         * hands it to the option popup.
         */
        val popupOptions = listOf(
            PopupOptionModel(
                id = 1,
                textRes = R.string.txt_copy_link,
                imageRes = R.drawable.ic_copy_link_primary,
            ),
            PopupOptionModel(
                id = 2,
                textRes = R.string.txt_edit_my_post,
                imageRes = R.drawable.ic_pencil_white,
            ),
            PopupOptionModel(
                id = 3,
                textRes = R.string.txt_delete_my_post,
                imageRes = R.drawable.ic_trash_white,
            ),
            PopupOptionModel(
                id = 4,
                textRes = R.string.txt_report_post,
                imageRes = R.drawable.ic_report_white,
            ),
            PopupOptionModel(
                id = 5,
                textRes = R.string.collection_num_posts,
                imageRes = R.drawable.ic_collection_primary,
                iconColorRes = 2131099769
            ),
        )

        /**
         * Builds the launch intent. The "KEY_COLLECTION" key must match the one onCreate reads. A
         * serialization error is logged, and the intent is still returned with the extra set.
         */
        fun from(activity: Activity?, collection: CollectionsPostModel): Intent {
            val intent = Intent(activity, PostCollectionsDetailActivity::class.java)
            val json = try {
                MoshiHelper.moshiHelper.adapter(CollectionsPostModel::class.java).toJson(collection)
            } catch (e: Exception) {
                Log.e("MoshiHelper", "toJson: " + e.message)
                ""
            }
            intent.putExtra("KEY_COLLECTION", json)
            return intent
        }
    }

    val collectionsViewModel: PostListViewModel by viewModel()

    val detailViewModel: CreatePostViewModel by viewModel()

    val layoutRes: Int = R.layout.activity_post_collections_detail


    /**
     * Registered while the activity is being constructed, since AndroidX requires registration
     * before the activity is started. FeedAdapter receives it, and every returned result, whatever
     * its code, resets and reloads the collection's posts.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        collectionsViewModel.resetAndLoad()
    }

    override fun getLayoutResId(): Int {
        return layoutRes
    }

    override fun getViewModel(): PostListViewModel {
        return collectionsViewModel
    }

    /**
     * Assigned in onCreate before super.onCreate runs; bindHeader reads its name and the
     * FeedAdapter uses its id as screenName, so a failed parse leaves both without data.
     */
    @JvmField var collection: CollectionsPostModel? = null
    var optionsAdapter: OptionPopupView? = null

    override fun initViews() {

        // The progress view gets two PostCollectionAction instances (2 and 5) plus this activity
        // as owner; their behaviour lives in PostCollectionAction.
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

        // Builds the menu popup before the binding block so that bindingHolder exists before any
        // click can call showPopup.
        initMenuPopup()

        window.decorView.setBackgroundColor(android.graphics.Color.WHITE)

        (binding as FeedLayoutBinding?)?.apply {

            // setup options popup
            optionsAdapter = OptionPopupView(
                this@PostCollectionsDetailActivity,
                this@PostCollectionsDetailActivity,
                @Suppress("UNCHECKED_CAST") (PopupOptionHandler(this@PostCollectionsDetailActivity, 0) as Function2<PopupOptionModel, Any, Unit>),
            )
                .also {
                    it.setItems(popupOptions)
                }

            // Registered with this activity as lifecycle owner, so the dispatcher drops the
            // callback when the activity is destroyed.
            onBackPressedDispatcher.addCallback(this@PostCollectionsDetailActivity, ActionCallback(this, 2))

            with(this.appBar) {
                btnLeft.setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 4))
                btnRight.setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 5))
            }

            // The header is bound before the list is built, so the title and the count collector
            // are in place before the first page arrives.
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
                screenName = collection?.id,
            )
            recyclerList.apply {
                // The player is reset before the adapter is attached, so no earlier playback state
                // carries into this list.
                resetPlayer()
                setAdapter(postAdapter)
                setLoadingAdapter(LoadingAdapter())
                // Item animations are turned off on this list.
                itemAnimator = null
                setBufferLoadMore(7)
                setOnLoadMore(PostCollectionsCallback(this@PostCollectionsDetailActivity, 4))
            }

            // Items from the view model go through CollectionPostsListSuspend, which is cast to
            // the suspend type collectAware takes.
            collectAware(
                this@PostCollectionsDetailActivity.getViewModel().items,
                logic = CollectionPostsListSuspend(this@PostCollectionsDetailActivity, this, null) as suspend (List<Any>) -> Unit
            )

            // spinners
            collectAware(this@PostCollectionsDetailActivity.getViewModel().refreshing) {
                // The spinner follows only the refresh state; append loads leave it off.
                refreshLayout.isRefreshing = it
            }
        }
    }

    /**
     * Called once from initViews; the title comes from the parsed collection and becomes null when
     * there is none.
     */
    fun bindHeader() {
        (binding as FeedLayoutBinding?)?.apply {

            avatarImage
                .setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 0))

            titleText.text = collection?.name

            // Each post count shows in the share button and, with the creation date, in the subtitle.
            collectAware(
                this@PostCollectionsDetailActivity.getViewModel().dataFlow,
                logic = CollectionCountDateSuspend(this@PostCollectionsDetailActivity, this, null) as suspend (Int) -> Unit
            )

            // Requests a rebind of every binding expression, so the new title and listeners take
            // effect at once.
            invalidateAll()
        }
    }

    /**
     * The menu popup built in initMenuPopup; showPopup updates its labels and shows it.
     */
    var bindingHolder: ChatPopup? = null

    private fun initMenuPopup() {
        bindingHolder = ChatPopup(
            context = this,
            layoutId = R.layout.menu_items,
            owner = this,
        )
        (bindingHolder?.contentBinding as MenuItemsBinding?)?.apply {
            firstButton.setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 1))
            // The menu's toggle view reports through PostCollectionAction 0, while the three
            // buttons use click listeners 1 to 3.
            menuView.onToggle(CollectionPostAction(this@PostCollectionsDetailActivity, 0))
            secondButton.setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 2))
            thirdButton.setOnClickListener(PostCollectionsClickListener(this@PostCollectionsDetailActivity, 3))
        }
    }

    /**
     * Registered in onResume and unregistered in onPause, so it receives events only while the
     * activity is in the foreground.
     */
    val eventReceiver = EventReceiver(this, 14)

    var initialized = false

    /**
     * Runs its work before super.onCreate, so the collection, query and first load are ready by
     * the time the base class sets up views. The MAIN task queued here is drained in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MainApplication.enqueuePendingTask(ScreenKind.MAIN)

        val data = intent.getStringExtra("KEY_COLLECTION")
        collection = data.toObject<CollectionsPostModel>()

        // The query is set before resetAndLoad, so the first load fetches this collection's posts.
        collectionsViewModel.query = collection?.id ?: ""
        collectionsViewModel.resetAndLoad()

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Player tasks are cancelled before super.onDestroy, so nothing queued outlives the
        // activity. The view model store needs no clearing here: ComponentActivity clears it on
        // ON_DESTROY, which is dispatched before onDestroy, unless the activity is being recreated.
        ExoPlayerUtils.cancelAllTasks()
        MainApplication.drainPendingTasks()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        LocalBroadcastManager.getInstance(MainApplication.getAppContext())
            .unregisterReceiver(eventReceiver)

        // The play runnable is posted to the list's message queue, so it runs after the current
        // frame; without a binding, nothing is posted.
        val videoList = (binding as FeedLayoutBinding?)?.recyclerList ?: return
        videoList.post(VideoPlayRunnable(videoList, 3))
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(MainApplication.getAppContext())
            .registerReceiver(eventReceiver, IntentFilter("EXO_EVENT_LIFECYCLE"))

        // The receiver is registered on every resume, but the player is re-attached only when the
        // app's current screen is a main one; for any other screen kind, or none, it returns here.
        val screen = MainApplication.currentScreen.value as ScreenKind?
        if (screen?.isMain != true) return

        val videoList = (binding as FeedLayoutBinding?)?.recyclerList ?: return
        // Resume player
        ExoPlayerUtils.setPlayer(videoList.playerVideo)
        val videoHolder = videoList.currentPlayingViewHolder
        ExoPlayerUtils.currentUrl = (videoHolder as? FeedVideoViewHolder)?.getHlsUrlOrEmpty()
        videoList.post(VideoPlayRunnable(videoList, 4))
    }

    override fun getTransition(): TransitionType {
        return TransitionType.SLIDE_LEFT
    }

    /**
     * Updates the menu labels from the current post on every show. For example, a pinned post gets
     * the unpin text and a post with replyAllowed true turns the toggle on; with no post, the menu
     * shows pin and comments off.
     */
    fun showPopup(v: View) {
        bindingHolder?.let { currentPopup ->
            with(currentPopup.contentBinding as MenuItemsBinding) {
                thirdButton.text = getString(
                    if (post?.pinned == true) {
                        R.string.txt_unpin_from_top
                    } else {
                        R.string.txt_pin_to_top
                    },
                )

                val commentsOn = post?.replyAllowed == true
                menuView.view(commentsOn)
            }

            currentPopup
                .show(v)
        }
    }

    /**
     * postAdapter is assigned in initViews; post and actionSheet are read by showPopup and set up
     * by the view code.
     */
    var postAdapter: FeedAdapter? = null
    var post: PostModel? = null
    var actionSheet: PostProgressingView? = null

}
