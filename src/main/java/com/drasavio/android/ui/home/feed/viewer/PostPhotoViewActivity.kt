/*
 * Shows a vertical pager of post photos opened from a feed, starting at the post passed in the
 * intent. onCreate reads the intent extras and a post list taken from PendingResultHolder, finds
 * the current post's index and seeds PostViewModel before the base activity is created. initViews
 * then builds the pager adapter, the app bar actions and the flow collectors over PostViewModel
 * and the shared PostDetailViewModel. The broadcast receiver is registered in onResume and
 * unregistered in onPause, and an optional secure mode sets FLAG_SECURE so the window's content is
 * kept out of screenshots.
 */
package com.drasavio.android.ui.home.feed.viewer

import app.post2.CallbackDispatcher as BindingCallback
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import app.effect.DispatchingClickListener as DetailBackClickListener
import app.home.jobs.SnackBannerView
import app.base.BaseActivity
import app.feature.helpers.AppHelpers
import app.live.ActionDispatcher
import app.subscription.ClickHandler as BindingClickListener
import app.flow.StateCollector
import com.bumptech.glide.LifecycleHelpers
import com.drasavio.android.R
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.commoncomponents.utils.toObject
import app.ui.binding.HomeScreenBinding as ActivityPostViewPagerBinding
import app.post3.PostDetailViewModel
import popup.option.OptionPopupView
import app.prefs.SharedPrefsStore
import app.receiver.EventReceiver
import app.model3.TransitionType as PostModelType
import app.media.AppLogger
import app.media.PendingResultHolder
import app.feed6.PostPhotoClickListener as AppBarClickListener
import app.feed6.RefreshingContinuation as LoadingStateCollector
import app.feed6.PostPhotoCallback as PhotoActionCallback
import app.feed6.PostPhotoTripleCallback as PhotoItemCallback
import app.feed6.ReadyCallbackContinuation as PostDetailRefreshCollector
import app.feed6.PostListUpdateContinuation as PostListCollector
import app.feed6.PostPhotoAdapter
import app.feed6.PostViewModel

class PostPhotoViewActivity : BaseActivity() {
  override fun getViewModel() = viewModel
  /**
   * JvmName renames the getter because its default JVM name, getViewModel, would clash with the
   * getViewModel override above.
   */
  @get:JvmName("viewModelOf") val viewModel: PostViewModel by viewModels()
  private val postDetailViewModel: PostDetailViewModel by viewModels()

  var isInitialized = false
  var isEnabledPostPhotoView = false
  override fun getLayoutResId(): Int = R.layout.activity_post_photo_view
  override fun getTransition(): PostModelType
    = PostModelType.NONE

  /**
   * Stays -1 until onCreate finds the opened post in postList, and keeps -1 when no post there has
   * the same id.
   */
  var currentIndex = -1
  var sourceType = 1

  var postList: List<PostModel> = emptyList()

  /** Set by the membership purchase callback once a membership is bought on this screen. */
  var membershipPurchased = false

  /** After a membership purchase: the screens listening reload the user's info, then [onDone] runs. */
  fun refreshMembership(onDone: (() -> Any?)?) {
    AppHelpers.sendUserInfoReloadEvent()
    onDone?.invoke()
  }

  var currentPost: PostModel? = null

  @JvmField var pagerAdapter: PostPhotoAdapter? = null

  var initialPosition = 0

  /**
   * Registered with LocalBroadcastManager in onResume and unregistered in onPause, so it only
   * receives events while the screen is in the foreground.
   */
  val broadcastReceiver = EventReceiver(this, 29)

  var isSecureMode = false
  @JvmField var optionsPopup: OptionPopupView? = null
  var snackBannerView: SnackBannerView? = null
  var sharedElementName: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    // All extras are read before super.onCreate so that viewModel.initData below runs before the
    // base activity's own setup.
    val keyPostData = intent.getStringExtra("KEY_POST_DATA")
    val keyOrderBy = intent.getStringExtra("KEY_ORDER_BY")
    val keyPaymentType = intent.getStringExtra("KEY_PAYMENT_TYPE")
    initialPosition = intent.getIntExtra("KEY_POSITION", ZERO_VALUE)
    sourceType = intent.getIntExtra("KEY_TYPE", ZERO_VALUE)
    isSecureMode = intent?.getBooleanExtra("KEY_ENABLE_SECURITY_MODE", false) ?: false
    val keySharedName = intent?.getStringExtra("KEY_SHARED_NAME")
    sharedElementName = keySharedName ?: ""

    // The list is handed over through PendingResultHolder rather than the intent; a missing result
    // becomes an empty list, which leaves currentIndex at -1.
    postList = PendingResultHolder.takePendingResult() as List<PostModel>? ?: emptyList()
    currentPost = keyPostData.toObject<PostModel>()
    // Matches by id, not position: with ids [a, b, c] and an opened post b, currentIndex is 1.
    currentIndex = postList.indexOfFirst { it.id == currentPost?.id }

    val keyChannelSlug = currentPost?.channel?.slug
    val collectionId = intent.getStringExtra("KEY_COLLECTION_ID")

    viewModel.initData(collectionId, keyOrderBy, keyPaymentType, keyChannelSlug, sourceType, postList)
    super.onCreate(savedInstanceState)
  }

  override fun initViews() {
    // Calling getSharedViewModel here forces the lazy viewModels delegate to create
    // PostDetailViewModel before any collector uses it.
    if ((binding as ActivityPostViewPagerBinding?) != null) {
      getSharedViewModel()
    }
    snackBannerView = SnackBannerView(this)

    // The null check keeps a second initViews call from building another popup.
    if (optionsPopup == null) {
      optionsPopup =
        OptionPopupView(
          this@PostPhotoViewActivity,
          this@PostPhotoViewActivity,
          { item, _ ->
            when (item.id) {
              1 -> {
              }

              else -> {}
            }
          },
        )
      optionsPopup?.setItems(
        listOf(
          PopupOptionModel(1, null, R.string.feed_report_post_label, 2131099769),
        ),
      )
    }

    (binding as ActivityPostViewPagerBinding?)?.apply {
      appBar.setOnDetailChannelStarBalanceClick {
        getSharedViewModel().onOpenBalanceTransfer()
      }

      LifecycleHelpers.collectFlow(this@PostPhotoViewActivity, getSharedViewModel().showGuideOnboarding, GuideOnboardingCollector(this, null))

      // The swipe guide stays visible until the user has seen it and only when there is more than one post
      val isGuideViewed = SharedPrefsStore.getRuntimeValue<Boolean>("KEY_USER_VIEW_IMAGE_GUIDE")
      // The guide shows when the flag is unset or false and there are at least two posts: with one
      // post, or after the guide was viewed, it stays GONE.
      root.visibility = if (isGuideViewed != true && postList.size > 1) View.VISIBLE else View.GONE
      root.setOnClickListener(BindingClickListener(this, 28))

      val showGuide = postList.size > 1
      // Pull-to-refresh is offered only when postList has more than one post.
      refreshLayout.isEnabled = showGuide

      val isSecureEnabled = isSecureMode
      try {
        if (isSecureEnabled) {
          try {
            // Tests the debuggable bit of applicationInfo.flags, so FLAG_SECURE is only applied in
            // non-debuggable builds.
            if (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE == 0) {
              window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
              )
            }
          } catch (e: Exception) {
            AppLogger.error("PostPhotoViewActivity", "Add FLAG_SECURE", e)
          }
        }
        // The outer try also covers this transitionName assignment, which is set again after the
        // adapter is attached.
        pager.transitionName = sharedElementName
      } catch (e: Exception) {
        e.printStackTrace()
      }

      // The shared element that carries sharedElementName animates its bounds into place over 200
      // ms.
      val transition = ChangeBounds()
      transition.duration = 200
      window.sharedElementEnterTransition = transition

      val adapter =
        PostPhotoAdapter(
          activity = this@PostPhotoViewActivity,
          viewMode = sourceType,
          adapterListener = PhotoItemCallback(this@PostPhotoViewActivity, 2),
          onImageClick = PhotoActionCallback(this@PostPhotoViewActivity, 3),
          onPostClick = PhotoActionCallback(this@PostPhotoViewActivity, 4),
          stateHelper = viewModel,
          onReactionClick = PhotoActionCallback(this@PostPhotoViewActivity, 5),
          onUnlockClick = BindingCallback(this, 23),
          pageListener = ActionDispatcher(this@PostPhotoViewActivity, 6),
        )
      pagerAdapter = adapter

      // The starting position is given to the adapter before submitData hands it the list.
      adapter.initialPosition = initialPosition
      adapter.submitData(postList)

      // More Options
      appBar.setDetailChannelMoreVisible(sourceType != 3)
      appBar.setOnDetailChannelMoreClick(AppBarClickListener(this@PostPhotoViewActivity, 1))

      // Share Post
      appBar.setDetailChannelShareVisible(false)

      LifecycleHelpers.collectFlow(this@PostPhotoViewActivity, viewModel.postListEvent, PostListCollector(this@PostPhotoViewActivity, this, null))
      LifecycleHelpers.collectFlow(this@PostPhotoViewActivity, viewModel.loadingState, LoadingStateCollector(this, null))

      // Setup ViewPager
      refreshLayout.setOnRefreshListener {
        viewModel.loadPostList(
          true,
          false,
        )
      }
      AppLogger.debug("data postphotoview $sourceType ---- ${sourceType != 7}", "")
      // With sourceType 7 the pager ignores swipes, so pages change only in code.
      pager.isUserInputEnabled = sourceType != 7
      pager.setAdapter(pagerAdapter)
      pager.orientation = ViewPager2.ORIENTATION_VERTICAL
      pager.transitionName = sharedElementName
      // Jumps straight to the opened post without a scroll animation; this must come after the
      // adapter is set so the index refers to its items.
      pager.setCurrentItem(currentIndex, false)
      pager.registerOnPageChangeCallback(PostPageChangeCallback(this@PostPhotoViewActivity, 9))

      LifecycleHelpers.collectState(this@PostPhotoViewActivity, getSharedViewModel().channelPost, StateCollector(12, this, this@PostPhotoViewActivity))
      appBar.setOnDetailChannelBackClick(DetailBackClickListener(7, this@PostPhotoViewActivity, this))
      LifecycleHelpers.collectFlow(this@PostPhotoViewActivity, viewModel.onPostDetailRefresh, PostDetailRefreshCollector(this@PostPhotoViewActivity, this, null))
    }
  }

  override fun shouldShowStatusBar(): Boolean = false

  fun getSharedViewModel(): PostDetailViewModel {
    return postDetailViewModel
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clearing the store after super.onDestroy drops both view models of this activity, so a later
    // instance gets fresh ones.
    viewModelStore.clear()
  }

  override fun onPause() {
    super.onPause()
    // Paired with the registerReceiver call in onResume.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    val isSecureEnabled = isSecureMode
    // FLAG_SECURE is set only in initViews, not in onResume, so it is cleared only when finishing.
    if (isSecureEnabled && isFinishing) {
      try {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
      } catch (e: Exception) {
        AppLogger.error("PostPhotoViewActivity", "Clear FLAG_SECURE", e)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Reapplied on every resume, so the decor view behind the pager is black whenever the screen
    // comes back.
    window.decorView.setBackgroundColor(Color.BLACK)
    // Runs on each resume as well as on first start, before the receiver is registered.
    getSharedViewModel().refreshSink()
    LocalBroadcastManager.getInstance(this).registerReceiver(
      broadcastReceiver,
      IntentFilter("COMMOM_EVENT_FILTER"),
    )
  }

  companion object {
    /**
     * Default for the KEY_POSITION and KEY_TYPE extras when the intent does not carry them.
     */
    const val ZERO_VALUE = 0
    const val sharedValue = 0 // read by app/callbacks/ActionInvoker.java
  }
}
