/*
 * Runs one of several UI actions from a single no-argument callback, picking the branch by the
 * integer type and casting the captured target and argument to the types that branch expects. Each
 * type must be paired with matching target and argument classes, or the cast throws when invoked.
 * The branches cover launching view-model work, topping up a native ad cache, opening purchase
 * sheets with a formatted balance, loading a web URL, sending or flagging a post, starting the
 * live viewer activity, and showing a share sheet. Any type not listed, such as 9 or a negative
 * value, falls into the share-sheet branch.
 */
package app.feed7

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import app.base.BaseViewModel
import app.channel4.ChannelDetailFragment
import app.util.ClassTags
import drawables.DrawableUtils
import app.dialog3.MessageBottomDialog
import app.dialogs.StarNotEnoughDialog
import app.campaign2.CallbackDispatcher
import app.feed7.ViewerHomeFragment
import app.media.NativeAdCache
import app.post2.FeedCreatePostDialogFragment
import app.post3.LayoutAnimationBinder
import app.post3.NoopErrorContinuation
import app.post3.PostDetailAction
import app.post3.PostDetailFragment
import app.post3.PostDetailRefreshAction
import app.post3.PostFlagUpdateCoroutine
import app.post4.RefreshAction
import app.post4.ReplyChildDialogFragment
import app.prefs.SharedPrefsStore
import app.share.ShareBottomSheet
import app.space.ClickableFragment
import app.space.DetailChannelDialog
import app.space.SpaceFragment
import app.space.SpaceMenuFragment
import app.ui.binding.FeedScreenBinding
import app.ui.binding.FormBinding8
import app.lifecycle.ViewModelUtils
import app.webview.ErrorCallback
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity

/**
 * Shared callback whose action is chosen by [type]; [target] and [argument] are the captured values.
 */
class ActionLambda(@JvmField val type: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : () -> Unit {
    /**
     * Runs synchronously on the caller's thread; all work beyond the casts and view updates is
     * handed to the view models, launchers or dialogs called here.
     */
    override fun invoke() {
        val unit = Unit
        when (type) {
            0 -> {
                val b = AppealSuspendedAccountDialogFragment.DEFAULT_CODE
                ViewModelUtils.launch(target as AppealSuspendedAccountDialogFragment, HideLoadingLambda(argument as FormBinding8, null))
            }
            1 -> {
                val requestCode = ViewerHomeFragment.DEFAULT_POSITION
                val showDialogAction = ShowDialogAction(argument as ViewerHomeFragment, 3)
                val adCache = target as NativeAdCache
                // A load starts only when the unit id is not blank, the cache is not released,
                // nothing is loading, the cache reports itself available, and it holds fewer than
                // 2 items. For example, one cached item starts a load, but two items do nothing.
                if (!adCache.unitId.isBlank() && !adCache.isReleased && adCache.items.size < 2 && !adCache.isLoading && NativeAdCache.isAvailable()) {
                    // The flag is set before the load call, so a second invoke made before the
                    // load finishes fails the check and does not start a second load.
                    adCache.isLoading = true
                    adCache.load(0, showDialogAction, null)
                }
            }
            2 -> {
                val feedFragment = argument as ViewerHomeFragment
                // The balance state must already hold a value, because a null value makes the cast
                // to BalanceModel throw.
                ViewModelUtils.openPurchaseSheet(target as StarNotEnoughDialog, "post_list", (feedFragment.getViewModel().balanceState.value as BalanceModel).formatMoney(), null, null, PurchaseCallback(feedFragment, 2), null, null, null, null, null, 1004)
            }
            3 -> {
                (target as WebView).loadUrl((argument as ChannelDetailFragment).detailUrl)
            }
            4 -> {
                val requestCode2 = PostDetailFragment.INITIAL_STATE
                val postDetailFragment = target as PostDetailFragment
                val postModel = postDetailFragment.getViewModel().postFlow.value as PostModel?

                val isNsfw = postModel?.channel?.isNSFW == true
                // The reply is sent when the post's channel is not NSFW, when the stored
                // preference allows NSFW, or when the user owns the post. A null post counts as
                // not NSFW, so the reply goes ahead with a null post and channel id.
                if (!isNsfw || SharedPrefsStore.getIsAllowNsfw() || postModel?.isOwner == true) {
                    val replyBody = postDetailFragment.getViewModel().replyBody
                    val postDetailReplyBinding = argument as FeedScreenBinding
                    val text = postDetailReplyBinding.searchInput.text.toString()
                    // An empty input is stored as null rather than an empty string.
                    replyBody.text = if (text.isEmpty()) null else text
                    postDetailFragment.getViewModel().replyBody.post = postModel
                    postDetailFragment.getViewModel().replyBody.postChannelId = postModel?.channel?.id

                    postDetailFragment.getViewModel().createReply(postDetailFragment.getViewModel().replyBody, (PostDetailAction(postDetailFragment, 11)))

                    // The click is simulated only after createReply has been called with the
                    // filled reply body.
                    postDetailReplyBinding.actionButton.performClick()
                } else {
                    ClickableFragment().showDialog(postDetailFragment.childFragmentManager)
                }
            }
            5 -> {
                val requestCode2 = PostDetailFragment.INITIAL_STATE
                val postDetailFragment = target as PostDetailFragment
                val value = postDetailFragment.getViewModel().postFlow.value as PostModel?
                val viewModel = postDetailFragment.getViewModel()
                // With no post loaded, the flag update receives an empty id.
                val postId = value?.id ?: ""
                // The same dispatcher serves as the scope's error callback and as the callback of
                // the flag coroutine, so both failure and completion are reported through it.
                val feedbackDialog = CallbackDispatcher(17, argument as MessageBottomDialog, postDetailFragment)
                BaseViewModel.launchInBackground(
                    viewModel,
                    BaseViewModel.createViewModelScope(viewModel, false, NoopErrorContinuation(2, null), ErrorCallback(11) { feedbackDialog(it) }, 15),
                    null,
                    PostFlagUpdateCoroutine(viewModel, postId, feedbackDialog, null),
                    3
                )
            }
            6 -> {
                val requestCode2 = PostDetailFragment.INITIAL_STATE
                val postDetailFragment = argument as PostDetailFragment
                // This is the same purchase-sheet call as type 2, but with the post detail balance
                // flow, a refresh action on the detail fragment, and the extra true argument.
                ViewModelUtils.openPurchaseSheet(
                    target as StarNotEnoughDialog,
                    "post_detail",
                    (postDetailFragment.getViewModel().balanceFlow.value as BalanceModel).formatMoney(),
                    null, null, PostDetailRefreshAction(postDetailFragment, 1), null, null, true,
                    null, null, 876
                )
            }
            7 -> {
                ViewModelUtils.launch(target as FeedCreatePostDialogFragment, LayoutAnimationBinder(argument as PostDetailFragment, null))
            }
            8 -> {
                val requestCode3 = ReplyChildDialogFragment.INITIAL_STATE
                val replyChildDialogFragment = argument as ReplyChildDialogFragment
                // This mirrors type 6 for the reply dialog and reads that dialog's own balance
                // flow, which must not be null.
                ViewModelUtils.openPurchaseSheet(
                    target as StarNotEnoughDialog,
                    "post_detail",
                    (replyChildDialogFragment.getViewModel().balanceFlow.value as BalanceModel).formatMoney(),
                    null, null, (RefreshAction(replyChildDialogFragment, 0)),
                    null, null, true, null, null, 876
                )
            }
            10 -> {
                val requestCode4 = DetailChannelV2Activity.DEFAULT_FLAG
                val eventModel = argument as EventModel
                val code = eventModel.code
                val code2 = eventModel.channel?.slug
                val activity = target as DetailChannelV2Activity

                // Launching through the activity's result launcher lets the viewer send a result
                // back. A missing channel slug is sent as an empty string.
                activity.resultLauncher1.launch(Intent(activity, LiveDetailViewerActivity::class.java)
                    .putExtra("KEY_EVENT_CODE", code).putExtra("KEY_CHANNEL_SLUG", code2 ?: ""), null)
            }
            11 -> {
                val requestCode4 = DetailChannelDialog.defaultCode
                val eventModel = argument as EventModel
                val code = eventModel.code
                val code2 = eventModel.channel?.slug
                val fragment = target as DetailChannelDialog
                val context = fragment.context
                // A detached fragment has no context, so nothing is started.
                if (context != null) {
                    val initialFlag = LiveDetailViewerActivity.initialFlag
                    // The context is cast to Activity, so this branch requires the fragment to be
                    // hosted by an Activity.
                    val intent = Intent(context as Activity, LiveDetailViewerActivity::class.java)
                        .putExtra("KEY_EVENT_CODE", code).putExtra("KEY_CHANNEL_SLUG", code2 ?: "")
                    fragment.startActivity(intent)
                }
            }
            else -> {
                // If no space is loaded yet, every space-derived share field below is null.
                val spaceModel = (target as SpaceFragment).getViewModel().spaceFlow.value as SpaceModel?
                val requestCode4 = ShareBottomSheet.DEFAULT_CODE

                // The sheet is shown on the menu fragment's parent manager, with a tag taken from
                // the ShareBottomSheet class.
                DrawableUtils.newInstance(ShareModel(spaceModel?.images?.thumb, spaceModel?.name, spaceModel?.slug,
                spaceModel?.shareableUrl, "space", "internal",
                    spaceModel?.ownerId, spaceModel?.id, spaceModel?.verifiedTickBadge
                )).showSafely((argument as SpaceMenuFragment).parentFragmentManager, ClassTags.tagOf(ShareBottomSheet::class))
            }
        }
        return unit
    }
}
