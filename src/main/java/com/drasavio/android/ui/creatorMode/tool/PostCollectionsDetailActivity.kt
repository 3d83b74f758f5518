/*
 * Shows one post collection, which arrives as JSON in the launching intent, together with its
 * header and a paged list of its posts. onCreate decodes the collection, gives its id to the view
 * model and requests the first load, and initView then wires the header, the menus and the list,
 * whose contents follow the view model's posts flow. Taps are routed through
 * CollectionDetailClickListener with integer codes, and selectedPost records which post a popup
 * refers to. Video playback follows the lifecycle: onResume registers a receiver and attaches the
 * player when the main scope is current, onPause unregisters the receiver, and onDestroy releases
 * the player and pops the scope pushed in onCreate.
 */
package com.drasavio.android.ui.creatorMode.tool

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import channel.ChannelViewModel
import channel.ReportDialogs

import collectionposts.AllowReplyClickHandler
import collectionposts.CollectionDetailClickListener
import collectionposts.CollectionPostsViewModel
import collectionposts.PostClickHandler

import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.commoncomponents.utils.MoshiHelper

import core.BaseMvvmActivity
import core.LifecycleUtils
import app.base.ScreenKind as PlayerScope

import databinding.PopupMoreMyChannelPostBinding
import databinding.PostCollectionsDetailBinding

import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

import com.drasavio.commoncomponents.recyclerview.LoadingAdapter

import java.text.SimpleDateFormat
import java.util.TimeZone

import player.PlayerManager

import popup.PagedLoader
import popup.PopupMenuHolder

import postdetail.PostDetailDialogs

import postlist.PostListAdapter

import postmenu.PostMenuHelper

import resultcallbacks.ActivityResultHandler

import settings.LocalSettings

import transitions.TransitionType

import viewext.ViewUtils

import viewtasks.RecyclerViewTask

class PostCollectionsDetailActivity :
    BaseMvvmActivity<PostCollectionsDetailBinding, CollectionPostsViewModel>() {
    companion object {
        /**
         * Five menu entries with ids 1 to 5, each with an icon and a label; only the fifth adds a
         * colour resource. initView hands the list to collectionsAdapter.setOptions.
         */
        val popupOptions = listOf(
            PopupOptionModel(
                1,
                R.drawable.ic_edit,
                R.string.text_edit,
            ), PopupOptionModel(
                2,
                R.drawable.ic_plus_white,
                R.string.text_create_post,
            ), PopupOptionModel(
                3,
                R.drawable.ic_plus_circle,
                R.string.text_add_posts,
            ), PopupOptionModel(
                4,
                R.drawable.ic_share,
                R.string.text_share,
            ), PopupOptionModel(
                5,
                R.drawable.ic_trash,
                R.string.text_delete,
                R.color.K_E41F37
            )
        )

        /**
         * Serializes the collection with Moshi under the key that onCreate reads back. If
         * serialization throws, the error is logged and an empty string is stored, and onCreate
         * turns that into a null collection.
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

    // region vars

    val viewModelLazy = ViewModelLazy(
        CollectionPostsViewModel::class,
        { viewModelStore },
        {
            // getViewModel's first call invokes this factory lambda with the activity's Koin
            // scope, and the view model then lives in the activity's viewModelStore.
            getViewModelFactory(
                this,
                CollectionPostsViewModel::class,
                null,
                null,
                getKoinScope()
            )
        }
    )
    /**
     * optionsDialog.setup and its detail callback use this view model, which holds the
     * channel-side selectedPost.
     */
    val channelViewModelLazy = ViewModelLazy(
        ChannelViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityPostViewModelFactory(this, this)
    )

    /**
     * Assigned at the start of initView; reading it before then throws.
     */
    lateinit var optionsDialog: PostMenuHelper

    var popupMenu: PopupMenuHolder<PopupMoreMyChannelPostBinding>? = null
    /**
     * Written by the list's popup callback just before showPopup runs, so the pin label and reply
     * toggle reflect the post whose menu was opened.
     */
    var selectedPost: PostModel? = null

    var shouldReload = false
    lateinit var collectionsAdapter: PagedLoader<CollectionsPostModel>
    var postAdapter: PostListAdapter? = null

    /**
     * Null when the extra is missing or empty, or when decoding fails. bindCollectionHeader and
     * the adapter's activityId read it, and onCreate sets it before calling super.onCreate.
     */
    var collection: CollectionsPostModel? = null

    /**
     * Registered as a property initializer, which satisfies the AndroidX rule that result
     * launchers are registered before the activity starts. postAdapter receives it to launch
     * screens whose results come back here.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 2)
    )

    override val layoutId = R.layout.activity_post_collections_detail

    override val transitionType: TransitionType
        get() = TransitionType.SLIDE_LEFT

    // endregion

    override fun initView() {
        optionsDialog = PostMenuHelper(this)

        // The first callback calls get() on the view model again and sets shouldReload. The second
        // opens post details for the channel view model's selected post, or with an empty id when
        // none is selected.
        optionsDialog.setup(null, getChannelViewModel(), {
            getViewModel().get()

            shouldReload = true
        }, this, {
            val postId = getChannelViewModel().selectedPost.value?.id ?: ""
            PostDetailDialogs.newInstance(postId, false).also {
                it.show(supportFragmentManager)
            }
        })

        popupMenu = PopupMenuHolder(this, R.layout.popup_more_my_channel_post, this)

        // The popup binding can be null, so the row listeners are attached only when it exists.
        // Rows share one listener class, told apart by the integer code.
        popupMenu?.binding?.run {
            txtEdit.setOnClickListener(CollectionDetailClickListener(this@PostCollectionsDetailActivity, 5))
            ViewUtils.click(toggleReply, AllowReplyClickHandler(this@PostCollectionsDetailActivity))
            txtShare.setOnClickListener(CollectionDetailClickListener(this@PostCollectionsDetailActivity, 6))
            txtUnpinThisPost.setOnClickListener(CollectionDetailClickListener(this@PostCollectionsDetailActivity, 7))
        }

        window.decorView.setBackgroundColor(Color.WHITE)

        binding.run {
            collectionsAdapter = PagedLoader(
                context = this@PostCollectionsDetailActivity,
                lifecycleOwner = this@PostCollectionsDetailActivity,
                callback = PostClickHandler(this@PostCollectionsDetailActivity)
            )
            collectionsAdapter.setOptions(popupOptions)

            // System back is routed to btnBack.performClick, so both go through the same listener
            // with code 0.
            onBackPressedDispatcher.addCallback(this@PostCollectionsDetailActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    btnBack.performClick()
                }
            })

            btnBack.setOnClickListener(CollectionDetailClickListener(this@PostCollectionsDetailActivity, 0))
            btnOption.setOnClickListener(CollectionDetailClickListener(this@PostCollectionsDetailActivity, 1))

            // Fills the header from collection, which onCreate has already decoded.
            bindCollectionHeader()

            add.setOnClickListener(CollectionDetailClickListener(this@PostCollectionsDetailActivity, 2))

            sort.setOnClickListener(CollectionDetailClickListener(this@PostCollectionsDetailActivity, 3))

            // The popup callback stores the post before showing the menu. onClick tells the detail
            // dialog whether this post's playback URL equals PlayerManager.currentPlaybackUrl,
            // which onResume sets from the playing view holder. Pin and delete clicks do nothing
            // on this screen.
            postAdapter = PostListAdapter(
                viewModel = getViewModel(),
                resultLauncher = resultLauncher,
                owner = LifecycleUtils.scope(this@PostCollectionsDetailActivity),
                showPopupMenu = { view, data ->
                    selectedPost = data
                    showPopup(view)
                },
                onClick = { data ->
                    PostDetailDialogs.newInstance(
                        data.id ?: "",
                        PlayerManager.currentPlaybackUrl == data.video?.playback?.url,
                        context = PostDetailListener(this@PostCollectionsDetailActivity)
                    ).also {
                        it.show(supportFragmentManager)
                    }
                },
                onToggleReaction = { addReaction, data, _, _ ->
                    getViewModel().updateReaction(addReaction, data)
                },
                onShareClick = null,
                lifecycleOwner = this@PostCollectionsDetailActivity,
                dlCallback = { url ->
                    LifecycleUtils.launch(
                        this@PostCollectionsDetailActivity,
                        DownloadStartTask(url, this@PostCollectionsDetailActivity)
                    )
                },
                onPinClick = { _: PostModel, _: Int -> },
                onDeleteClick = { _: PostModel, _: Int -> },
                searchKeyword = "",
                showReportPost = {
                    ReportDialogs.newInstance(it).show(supportFragmentManager)
                },
                emptyView = null,
                activityId = collection?.id,
                viewQuote = {
                    PostDetailDialogs.newInstance(
                        it.postQuote?.id ?: "",
                        false,
                        quote = it.postQuote,
                        context = QuotedPostDetailListener(this@PostCollectionsDetailActivity, it)
                    ).also { dialog ->
                        dialog.show(supportFragmentManager)
                    }
                }
            )
            postList.adapter = postAdapter
            postList.loadingAdapter = LoadingAdapter()
            postList.itemAnimator = null
            postList.bufferLoadMore = 7
            // Load-more requests from the list go to the view model, and the new pages reach the
            // adapter through the posts flow collected below.
            postList.setOnLoadMore {
                getViewModel().loadMore()
            }

            // show the empty state and the posts whenever the list changes
            LifecycleUtils.collect(this@PostCollectionsDetailActivity, getViewModel().posts) { newList ->
                llEmpty.visibility =
                    if (newList.isEmpty()) View.VISIBLE else View.GONE
                // The adapter and the empty view are updated from the same emission, so the empty
                // state appears only when the submitted list has no posts.
                postAdapter?.submitData(newList)
            }
        }
    }

    /**
     * If createdAt is null the current time is used, so the header shows today's date, formatted
     * like "Mar 05, 2024" in the app's locale and the device time zone. If formatting throws,
     * "--:--" is shown instead.
     */
    fun bindCollectionHeader() {
        binding.run {
            moreOptions.setOnClickListener(CollectionDetailClickListener(this@PostCollectionsDetailActivity, 4))
            txtTitle.text = collection?.name

            val timeMillis = collection?.createdAt ?: System.currentTimeMillis()
            val locale = LocalSettings.currentLocale()
            txtDate.text = try {
                val dateFormat = SimpleDateFormat("MMM dd, yyyy", locale)
                dateFormat.timeZone = TimeZone.getDefault()
                dateFormat.format(timeMillis)
            } catch (e: Exception) {
                e.printStackTrace()
                "--:--"
            }

            // Applies the pending binding changes at once instead of waiting for the next frame.
            executePendingBindings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Matched by popPlayerScope in onDestroy. onResume and playbackReceiver check whether this
        // scope is the current one.
        MainApplication.pushPlayerScope(PlayerScope.MAIN)
        val json = intent.getStringExtra("KEY_COLLECTION")
        collection = if (json.isNullOrEmpty()) {
            null
        } else {
            try {
                MoshiHelper.moshiHelper.adapter(CollectionsPostModel::class.java).fromJson(json)
            } catch (e: Exception) {
                Log.e("MoshiHelper", "toObject: " + e.message)
                null
            }
        }

        // An empty id is used when the collection could not be read. The id is set before get()
        // because get() loads the posts for it.
        getViewModel().collectionId = collection?.id ?: ""
        getViewModel().get()
        // The collection and the view model's id are ready before the base class runs, so anything
        // it does during onCreate already sees them.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The player is released and the scope popped before the base teardown runs.
        PlayerManager.releasePlayer()

        MainApplication.popPlayerScope()
        // Clears this activity's view models here, unless the activity is being recreated, in
        // addition to the base class's own teardown.
        if (!isChangingConfigurations) {
            viewModelStore.clear()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so playback broadcasts reach this screen only
        // while it is resumed.
        LocalBroadcastManager.getInstance(MainApplication.appContext()).unregisterReceiver(playbackReceiver)

        val postList = binding.postList
        // Queued with post so the task runs on the list after the current work on the main thread
        // has finished.
        postList.post(RecyclerViewTask(postList, 6))
    }

    override fun onResume() {
        super.onResume()

        LocalBroadcastManager.getInstance(MainApplication.appContext())
            .registerReceiver(playbackReceiver, IntentFilter("EXO_EVENT_LIFECYCLE"))
        // The player is attached only when this screen's main scope is on top. The URL stored here
        // is the one onClick compares against to tell the detail dialog whether that post is
        // playing.
        if (MainApplication.playerScopes.current()?.isMain == true) {
            val postList = binding.postList
            PlayerManager.igniteAreaExoplayer(postList.playerVideo)

            PlayerManager.currentPlaybackUrl = postList.currentPlayingViewHolder?.playbackUrl()
            postList.post(RecyclerViewTask(postList, 5))
        }
    }

    // pauses or resumes the playing video when the player lifecycle changes
    val playbackReceiver = object : BroadcastReceiver() {
        // The action comes from the "ExoplayerUtils" extra. Pause always applies, resume applies
        // only while the main scope is current, and any other value is ignored.
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.getStringExtra("ExoplayerUtils")) {
                "NOTIFY_LIFECYCLE_PAUSE" -> {
                    binding.postList?.changePlayingState(false)
                }
                "NOTIFY_LIFECYCLE_RESUME" ->
                    if (MainApplication.playerScopes.current()?.isMain == true) {
                        binding.postList?.changePlayingState(true)
                    }
            }
        }
    }

    /**
     * With no selected post, the row shows the pin label and the reply toggle is off. The `!!`
     * throws if the popup has no binding.
     */
    fun showPopup(view: View) {
        popupMenu?.run {
            binding!!.run {
                txtUnpinThisPost.text = getString(
                    if (selectedPost?.pinned == true) R.string.text_unpin_this_post else R.string.text_pin_this_post
                )
                ViewUtils.setToggled(toggleReply, selectedPost?.replyAllowed == true)
            }
            show(view)
        }
    }

    /**
     * The view model is resolved from channelViewModelLazy on the first call and reused after
     * that.
     */
    fun getChannelViewModel(): ChannelViewModel = channelViewModelLazy.value

    /**
     * The first call, made in onCreate, creates the view model through the factory in
     * viewModelLazy.
     */
    override fun getViewModel(): CollectionPostsViewModel = viewModelLazy.value
}
