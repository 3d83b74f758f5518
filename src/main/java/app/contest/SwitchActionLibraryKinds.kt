/*
 * Runs one of several screen callbacks, chosen by kind. Each kind reads the three untyped fields
 * as the types it needs: a contest host and controller, a post with its feed fragment, a mini-app
 * fragment with an amount, or a post detail screen with a reply. The work is showing a dialog,
 * sheet, popup or menu in the right fragment manager or at the right view. The casts are
 * unchecked, so arguments that do not match their kind fail with ClassCastException only when
 * invoked.
 */
package app.contest

import androidx.core.os.bundleOf
import android.view.View
import androidx.fragment.app.Fragment
import app.feature.helpers.AppHelpers
import app.ui.binding.ContestItemBinding
import app.ui.binding.PostItemBinding
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment
import conversation.PairedAction
import dialogs.ConfirmDialogs
import feed.FeedFragment
import feed.PostOptionsResultHandler
import kotlin.Pair
import miniapp.MiniAppActionRunner as MiniAppAction
import miniapp.MiniAppFragment
import miniapp.AmountConfirmFragment as TopupBottomSheet
import app.post3.PostDetailFragment
import postdetail.ReplyMenuType
import results.ResultListeners
import session.Session
import adapters.BindingAdapters as UiHelpers

/**
 * The kinds of SwitchAction that no code of the app constructs, moved out of it: merged callbacks
 * of screens and tasks found nowhere in the tree (contest confirm, feed post menu and options,
 * mini-app top-up, post reply menu). Their classes exist nowhere in the tree,
 * so this file stays out of the build. (Kind 1, the home feed's event opening, is back in
 * SwitchAction.)
 */
class SwitchActionLibraryKinds(private val first: Any?, private val kind: Int, private val second: Any?, private val third: Any?) : Function0<Any> {
    /**
     * A kind other than 0, 2, 3, 17 and 25 matches no branch and returns Unit without doing
     * anything.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val manager = second as ContestController
                val contest = third as ContestItemBinding
                val dialog = ConfirmDialogs.create(284, 160, false, ContestConfirmAction(manager, contest))
                // The dialog is shown in the child fragment manager of the host's owner, so first
                // must be a ContestHost whose owner is a Fragment.
                dialog.showIn(((first as ContestHost).owner as Fragment).childFragmentManager)
            }
            2 -> {
                val postModel = first as PostModel
                val postData = AppHelpers.newPostOptionsSheet(postModel)
                // The result handler is registered before the sheet is shown, so a choice made in
                // the sheet reaches the feed fragment and the post row.
                ResultListeners.setOnResult(
                    postData,
                    PostOptionsResultHandler(postData, second as FeedFragment, third as PostItemBinding, null)
                )
                postData.showDialog((second as FeedFragment).childFragmentManager)
            }
            3 -> {
                val viewModel = first as FeedFragment
                val viewModel2 = viewModel.postPopup
                // Without a popup nothing happens. Otherwise the popup gets the post as its item
                // before it is anchored at the view in third.
                if (viewModel2 != null) {
                    viewModel2.item = second as PostModel
                    viewModel2.showAt(third as View)
                }
            }
            17 -> {
                val fragment = second as MiniAppFragment
                // Dismissing the sheet runs the mini-app action built with 9, and confirming runs
                // the paired action that carries the amount text.
                val topupAction = MiniAppAction(fragment, 9)
                val amountText = third as String
                val resultAction = PairedAction(9, fragment, amountText)
                val topupBottomSheet = TopupBottomSheet()
                topupBottomSheet.onDismiss = { topupAction.invoke() }
                topupBottomSheet.onConfirm = { resultAction.invoke() }
                // The amount also goes into the sheet's arguments under KEY_AMOUNT, so the sheet
                // reads it from there rather than from this caller.
                val bundle = bundleOf(Pair("KEY_AMOUNT", amountText))
                topupBottomSheet.setArguments(bundle)
                topupBottomSheet.showSafely(fragment.childFragmentManager, "TopupBottomSheet")
            }
            25 -> {
                val userId = Session.getUserId()
                val target = first as PostDetailFragment
                // A post that has not loaded yet counts as not owned.
                val currentPostModel = target.getViewModel().postState.value as PostModel?
                val isOwner = currentPostModel?.isOwner == true
                val postReplyModel = second as PostReplyModel
                // The post's owner, or a user whose id equals the reply's owner channel id, gets
                // the own-reply menu; anyone else gets the plain reply menu. If the chosen menu is
                // null, nothing is shown.
                if (isOwner || postReplyModel.ownerChannel?.id == userId) {
                    target.ownReplyMenu?.apply {
                        item = postReplyModel
                        showAt(third as View)
                    }
                } else {
                    target.replyMenu?.apply {
                        // A reply with non-empty text gets WITH_TEXT. Null or empty text gets
                        // WITHOUT_TEXT.
                        if (postReplyModel.text?.isNotEmpty() == true) {
                            target.replyMenu?.setMenuType(ReplyMenuType.WITH_TEXT)
                        } else {
                            target.replyMenu?.setMenuType(ReplyMenuType.WITHOUT_TEXT)
                        }
                        item = postReplyModel
                        showAt(third as View)
                    }
                }
            }
        }
        // Every kind, shown or not, ends with Unit.
        return Unit
    }
}
