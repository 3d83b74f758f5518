/*
 * Routes a view click to one of many screens, popups or bindings, picking the branch by the
 * integer kind given when the listener is built. The target is cast to the class that kind
 * expects, so a mismatched pair throws at click time, not at construction. Most branches dismiss a
 * dialog fragment, hide a popup, or pass the click to a callback or view model. Any kind outside
 * the listed values falls through to ChatPopup. An instance holds only its two constructor values,
 * so one instance can serve repeated clicks.
 */
package app.contest

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import popup.ChatPopup
import app.contest.viewer.VoteFragmentAction
import app.adapter.EventListFragment
import app.adapter.PinMessageDialog
import app.base.dialog.MessageDialogFragment
import app.base.dialog.InfoMessageDialogFragment
import app.callback.DialogFactory
import app.completedialog.CompleteDialog
import app.event.ChannelInformFragment
import app.event.EventDetailFragment
import app.feed.ActivityFeedAdapter
import app.feed.FragmentActionsLambda
import app.feed.HomeFeedFragment
import app.game.dialog.ToolbarDialogFragment
import app.luckynumber.game.LuckyNumberHostFragment
import app.tutorial.InfoFragment
import app.ui.binding.DetailSheetBinding
import app.ui.binding.MessageDetailBinding
import events.GiftBagFragment
import com.drasavio.android.R
import com.drasavio.android.game.contest.creator.ContestCreatorDetailFragment
import com.drasavio.android.game.contest.viewer.ContestViewerDetailFragment
import com.drasavio.android.game.contest.viewer.ContestViewerVoteFragment
import com.drasavio.android.game.voting.creator.CreateRatingFragment
import com.drasavio.android.game.voting.creator.VotingDetailFragment
import com.drasavio.android.game.voting.creator.VotingRespondentListFragment
import com.drasavio.android.utils.rxpermissions.PermissionActivity
import com.drasavio.android.widget.gift.FirstDonatePopup
import com.drasavio.android.widget.gift.FirstGiftPopup
import com.drasavio.android.widget.gift.FirstPremiumPopup
import com.drasavio.socket.model.PublisherModel
import app.ui.helpers.AppUtils
import app.voting.votingSubmitter
import app.dialog.InformationCenterDialog
import wheel.GameWheelOfFortuneDialog
import wheel.GameWheelOfFortuneListFragment

/**
 * One listener class serves every screen here: target is the object acted on and kind selects the
 * branch, and both are fixed for the life of the instance.
 */
class ClickDispatcher2(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        // Each branch casts target with a plain as, so a target of the wrong class, or a null
        // target, throws instead of doing nothing.
        when (kind) {
            23 -> {
                // CompleteDialog.
                (target as CompleteDialog).apply {
                    // onDismiss runs while the dialog is still attached and before it closes; a
                    // null onDismiss just skips to the dismiss.
                    onDismiss?.invoke()
                    // dismissAllowingStateLoss, used by most branches, does not throw when the
                    // click arrives after the host has saved its state; in that case the dismissal
                    // may not be restored.
                    dismissAllowingStateLoss()
                }
            }

            10 -> {
                // PermissionActivity.
                (target as PermissionActivity).onBackPressed()
            }

            21 -> {
                // VotingDetailFragment.
                (target as VotingDetailFragment).viewModel_.let { it.launchInLifecycleScope(it) { it.votingSubmitter() } }
            }

            13 -> {
                // ToolbarDialogFragment.
                (target as ToolbarDialogFragment).dismissAllowingStateLoss()
            }

            6 -> {
                // ContestViewerVoteFragment.
                val fragment = target as ContestViewerVoteFragment
                try {
                    // The fixed tag lets the lookup below find a dialog that is already showing,
                    // so repeated clicks do not stack a second dialog.
                    val dialogTag = "e"
                    if (fragment.childFragmentManager.findFragmentByTag(dialogTag) == null) {
                        // The amount is read with !!, so a null voteState value throws here; the
                        // surrounding catch prints it and no dialog is shown.
                        DialogFactory.createMessageDialog(
                            title = fragment.getString(
                                R.string.contestViewerVote27,
                                AppUtils.formatNumberString(fragment.viewModel.voteState.value!!.amount.toString())
                            ),
                            negative = fragment.getString(R.string.push_notifications43),
                            positive = fragment.getString(R.string.allow15),
                        ).apply {
                            // Only the negative button gets a handler here; it runs
                            // VoteFragmentAction with code 1 against the same fragment.
                            onNegativeClick = { VoteFragmentAction(fragment, 1).invoke() }
                            // Showing through childFragmentManager with the same tag is what lets
                            // findFragmentByTag find this dialog on the next click.
                            show(fragment.childFragmentManager, dialogTag)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while building or showing the dialog is only logged, and the
                    // click then has no visible effect.
                    e.printStackTrace()
                }
            }

            1 -> {
                // HomeFeedFragment.
                val fragment = target as HomeFeedFragment
                // The action built from code 3 runs only when runIfLoggedIn finds a logged-in
                // user; otherwise the login prompt is shown instead.
                fragment.runIfLoggedIn(FragmentActionsLambda(fragment, 3))
            }

            11 -> {
                // EventListFragment.
                val eventListFragment = target as EventListFragment
                // Only items whose isCheck equals false are kept: for items marked false, true,
                // false the list gets two users.
                val users = ArrayList<PublisherModel>()
                eventListFragment.viewModel.itemsState
                    .value.let { it as List<PublisherModel> }
                    .forEach {
                        if (it.isCheck == false) {
                            users.add(it)
                        }
                    }
                // The filtered list goes to clickListener before the dialog closes; with a null
                // clickListener the dialog still closes and the list is dropped.
                eventListFragment.clickListener?.invoke(users)
                eventListFragment.dismissAllowingStateLoss()
            }

            7 -> {
                // MessageDialogFragment.
                val fragment = target as MessageDialogFragment
                // A set onCancel replaces the default close: the dialog is not dismissed here, so
                // closing it is left to that callback.
                if (fragment.onCancel != null) {
                    fragment.onCancel?.invoke()
                } else {
                    fragment.dismissAllowingStateLoss()
                }
            }

            3 -> {
                // EventDetailFragment.
                (target as EventDetailFragment).dismissAllowingStateLoss()
            }

            22 -> {
                // VotingRespondentListFragment.
                (target as VotingRespondentListFragment).getViewModel().refresh()
            }

            2 -> {
                // ActivityFeedAdapter.
                ((target as ActivityFeedAdapter).content as () -> Any?).invoke()
            }

            16 -> {
                // InfoFragment.
                (target as InfoFragment).dismissAllowingStateLoss()
            }

            20 -> {
                // CreateRatingFragment.
                (target as CreateRatingFragment).viewModel_.let { it.launchInLifecycleScope(it) { it.votingSubmitter() } }
            }

            18 -> {
                // FirstGiftPopup.
                (target as FirstGiftPopup).visibility = View.GONE
            }

            9 -> {
                // DetailSheetBinding.
                (target as DetailSheetBinding).contentLayout.performClick()
            }

            15 -> {
                // LuckyNumberHostFragment.
                (target as LuckyNumberHostFragment).dismissAllowingStateLoss()
            }

            0 -> {
                // ContestCreatorDetailFragment.
                val fragment = target as ContestCreatorDetailFragment
                // When binder is null there is nothing to close and this step is skipped.
                fragment.binder?.close()
                val viewModel = fragment.getViewModel()

                // Selection is cleared and options is rebuilt from nameState: if nameState holds
                // options A and B and the list had been edited down to A, it becomes A and B
                // again. With no nameState value, options is left as it was; null model options
                // give an empty list.
                viewModel.selectedOptions.clear()
                viewModel.nameState.value?.let { model ->
                    viewModel.options.apply {
                        clear()
                        addAll(model.options.orEmpty())
                    }
                }
                viewModel.refreshData()
                // The options are reset from nameState before opening the create screen, so it uses the
                // restored list.
                viewModel.runRequest(ActionOnlyNavDirections(R.id.action_contestDetailFragment_to_contestCreateFragment), false)
            }

            19 -> {
                // FirstPremiumPopup.
                (target as FirstPremiumPopup).visibility = View.GONE
            }

            17 -> {
                // FirstDonatePopup.
                (target as FirstDonatePopup).visibility = View.GONE
            }

            24 -> {
                // MessageDetailBinding.
                (target as MessageDetailBinding).apply {
                    // Scrolls messageList, with animation, back to its first item.
                    messageList.smoothScrollToPosition(0)
                }
            }

            28 -> {
                // GiftBagFragment.
                (target as GiftBagFragment).dismissAllowingStateLoss()
            }

            4 -> {
                // ChannelInformFragment.
                (target as ChannelInformFragment).dismissAllowingStateLoss()
            }

            12 -> {
                // PinMessageDialog.
                (target as PinMessageDialog).dismissAllowingStateLoss()
            }

            8 -> {
                // InfoMessageDialogFragment.
                (target as InfoMessageDialogFragment).dismissAllowingStateLoss()
            }

            26 -> {
                // GameWheelOfFortuneDialog.
                val dialog = target as GameWheelOfFortuneDialog
                // A dialog marked not cancelable ignores this click and stays open.
                if (dialog.isCancelable) dialog.dismissAllowingStateLoss()
            }

            27 -> {
                // GameWheelOfFortuneListFragment.
                (target as GameWheelOfFortuneListFragment).dismissAllowingStateLoss()
            }

            14 -> {
                // InformationCenterDialog.
                val dialog = target as InformationCenterDialog
                // When onConfirm is set it runs first; either way the dialog ends up dismissed.
                if (dialog.onConfirm != null) {
                    dialog.onConfirm?.invoke()
                    dialog.dismissAllowingStateLoss()
                } else {
                    dialog.dismissAllowingStateLoss()
                }
            }

            // The navigation action id is given as a literal resource number and passed with
            // false, the same flag kind 0 passes to runRequest.
            5 -> {
                // ContestViewerDetailFragment.
                val snackbarMessage = ActionOnlyNavDirections(2131361907)
                (target as ContestViewerDetailFragment).handleDirectionNavigation(snackbarMessage, false)
            }

            else -> {
                // ChatPopup.
                (target as ChatPopup).dismiss()
            }
        }
    }
}
