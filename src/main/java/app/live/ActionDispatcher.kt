/*
 * Routes a four-argument callback to one of several screens, picking the behaviour from the
 * integer kind fixed at construction. The post-list and chat cases queue a DispatchTask on the
 * tapped view. The purchase cases record an analytics event and open an UnlockBalanceDialog wired
 * with confirm, balance and close callbacks. What each argument slot holds depends on the kind,
 * and target must be the screen type that kind casts to.
 */
package app.live

import android.view.View
import analytics.AnalyticsTracker
import app.chat2.DirectMessageFragment
import app.chat2.DmChatFragment
import app.util.ClassTags.tagOf
import app.ui.helpers.AppUtils
import app.ext.BooleanExtensions
import app.diffing.PostListFragment
import app.bookmark.MediaViewAction
import app.bookmark.MediaViewFetchAction
import app.feed6.PostPhotoInvoker
import app.feed6.PostPhotoPurchaseAction
import app.feed5.PaymentAction
import app.feed5.ShareAction
import app.space.DismissParentFragmentAction
import app.space.PostListFragment as SpacePostListFragment
import app.media.task.DispatchTask
import app.dialogs2.UnlockBalanceDialog
import com.drasavio.android.model.Image
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.media.MediaViewActivity
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity

/**
 * Implements a four-argument function type, so one instance can be passed wherever such a lambda
 * is expected. Its kind never changes for the life of the instance.
 */
class ActionDispatcher(
    private val target: Any,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Slots are cast without checks, so a wrong type or a null in a used slot throws at the cast.
     * Slots a kind does not read are ignored: arg3 for kind 1 and the last branch, and arg1 for
     * kinds 2 and 3.
     */
    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        when (kind) {
            1 -> {
                val index = arg1 as Int
                val view = arg2 as View
                val model = arg4 as PostModel
                val target = target as PostListFragment
                // View.post puts the task on the view's message queue, so it runs after this call
                // returns rather than inside it.
                view.post(
                    DispatchTask(
                        target,
                        view,
                        model,
                        index,
                        2,
                    ),
                )
            }
            2 -> {
                val view = arg2 as View
                val localChatMessageModel = arg3 as LocalChatMessageModel
                val index = arg4 as Int
                val target = target as DmChatFragment
                // Taps do nothing while message selection mode is on.
                if (target.getViewModel().isSelectionModeFlow.value) {
                    return Unit
                }
                val imagesUrl = localChatMessageModel.imagesUrl
                // Falls back to local media files when there are no remote URLs or the tapped
                // entry's URL is null or empty. For example, imagesUrl = [Image(url = "")] with
                // index 0 gives length 0, so the list is rebuilt from the files' URIs. This
                // changes the shared model in place, and a null imagesMediaFiles leaves imagesUrl
                // null.
                if (imagesUrl == null || imagesUrl.isEmpty() || (localChatMessageModel.imagesUrl?.get(index)?.url?.length ?: 0) <= 0) {
                    val imagesMediaFiles = localChatMessageModel.imagesMediaFiles
                    localChatMessageModel.imagesUrl =
                        imagesMediaFiles?.map {
                            Image(
                                url = it.uri.toString(),
                            )
                        }
                }
                view.post(
                    DispatchTask(
                        target,
                        index,
                        view,
                        localChatMessageModel,
                        6,
                    ),
                )
            }
            3 -> {
                val view = arg2 as View
                val localChatMessageModel = arg3 as LocalChatMessageModel
                val index = arg4 as Int
                val target = target as DirectMessageFragment
                target.chatViewModel()
                val imagesUrl = localChatMessageModel.imagesUrl
                // Uses the same local-file fallback as kind 2, but without the selection-mode
                // check.
                if (imagesUrl == null || imagesUrl.isEmpty() || (localChatMessageModel.imagesUrl?.get(index)?.url?.length ?: 0) <= 0) {
                    val imagesMediaFiles = localChatMessageModel.imagesMediaFiles
                    localChatMessageModel.imagesUrl =
                        imagesMediaFiles?.map {
                            Image(
                                url = it.uri.toString(),
                            )
                        }
                }
                view.post(
                    DispatchTask(
                        target,
                        index,
                        view,
                        localChatMessageModel,
                        7,
                    ),
                )
            }
            4 -> {
                val target = target as MediaViewActivity
                val index = arg1 as Int
                val model = arg2 as PostModel
                val balance = arg3 as Int
                val bool = arg4 as Boolean
                // The tap is tracked before the dialog opens, using the balance currently held in
                // the view model's flow.
                AnalyticsTracker.trackTappedPurchaseButton(model, target.postDetailViewModel.balanceFlow.value.formatMoney())
                val dialog = UnlockBalanceDialog.newInstance(balance, model.price.toString(), target.postDetailViewModel.balanceFlow.value.formatMoney(), bool)
                // Confirm starts the purchase fetch for this post and index. Balance and close
                // both use MediaViewAction, with close built through its three-argument form.
                dialog.onConfirmAction = MediaViewFetchAction(target, model, index, 0)
                dialog.onBalanceAction = MediaViewAction(model, target)
                dialog.onCloseAction = MediaViewAction(2, model, target)
                dialog.show(target.supportFragmentManager, tagOf(UnlockBalanceDialog::class))
            }
            5 -> {
                val target = target as PlayerViewActivityV2
                val index = arg1 as Int
                val model = arg2 as PostModel
                val balance = arg3 as Int
                val bool = arg4 as Boolean
                AnalyticsTracker.trackTappedPurchaseButton(model, target.sharedViewModel.balanceFlow.value.formatMoney())
                val dialog = UnlockBalanceDialog.newInstance(balance, model.price.toString(), target.sharedViewModel.balanceFlow.value.formatMoney(), bool)
                // Wires the dialog the same way as kind 4, using this player screen's payment and
                // share actions.
                dialog.onConfirmAction = PaymentAction(target, model, index, 0)
                dialog.onBalanceAction = ShareAction(model, target)
                dialog.onCloseAction = ShareAction(2, model, target)
                dialog.show(target.supportFragmentManager, tagOf(UnlockBalanceDialog::class))
            }
            6 -> {
                val target = target as PostPhotoViewActivity
                val index = arg1 as Int
                val model = arg2 as PostModel
                val balance = arg3 as Int
                val bool = arg4 as Boolean
                AnalyticsTracker.trackTappedPurchaseButton(model, target.getSharedViewModel().balanceFlow.value.formatMoney())
                val dialog = UnlockBalanceDialog.newInstance(balance, model.price.toString(), target.getSharedViewModel().balanceFlow.value.formatMoney(), bool)
                // Wires the dialog the same way as kind 4, using the photo viewer's purchase and
                // invoker actions.
                dialog.onConfirmAction = PostPhotoPurchaseAction(target, model, index, 0)
                dialog.onBalanceAction = PostPhotoInvoker(model, target)
                dialog.onCloseAction = PostPhotoInvoker(2, model, target)
                dialog.show(target.supportFragmentManager, tagOf(UnlockBalanceDialog::class))
            }
            else -> {
                // Reached for every kind other than 1 to 6.
                val index = arg1 as Int
                val view = arg2 as View
                val model = arg4 as PostModel
                val target = target as SpacePostListFragment
                // Without space access, the parent fragment is dismissed instead of queuing the
                // task.
                if (target.spaceViewModel.hasAccess) {
                    view.post(
                        DispatchTask(
                            target,
                            view,
                            model,
                            index,
                            13,
                        ),
                    )
                } else {
                    DismissParentFragmentAction(target, 1).invoke()
                }
            }
        }
        return Unit
    }
}
