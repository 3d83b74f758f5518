/*
 * Routes clicks from many screens through one listener: the integer kind picks a branch of the
 * when, and each branch casts root and data to the types it expects before acting on them. Most
 * branches hand the tapped model to a callback held by an adapter or view model, redraw an
 * adapter, show a popup, or launch a coroutine in a view model's lifecycle scope. A root or data
 * of the wrong type for its kind throws ClassCastException at the cast. An instance keeps one
 * kind, root and data for its whole life, so the caller fixes all three when attaching the
 * listener.
 */
package app.contest

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import app.camera.CompleteHandler
import com.drasavio.android.R
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.game.contest.creator.ContestCreatorHomeFragment
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.game.game3rd.MiniAppModel
import com.drasavio.android.game.voting.creator.InEventVotingFragment
import com.drasavio.android.game.voting.creator.VotingDetailFragment
import com.drasavio.android.model.ChoiceModel
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.ContestOptionModel
import com.drasavio.android.model.LuckyNumberChoiceModel
import com.drasavio.android.model.LuckyNumberLatestGameModel
import com.drasavio.android.model.MenuItemExtendModel
import com.drasavio.android.model.PromoteModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.socket.model.SocketMeetingParticipantsModel
import com.drasavio.socket.model.VotingStatsModel
import app.voting2.MultiViewAdapter
import app.contest.viewer.MixedListAdapter
import app.ui.binding.FormScrollBinding
import app.ui.binding.ListDialogBinding
import app.ui.binding.ScreenListBinding
import app.ui.binding.ScreenWithListBinding2
import app.ui.binding.EditProfileBinding4
import app.ui.binding.ProfileCardBindingBase
import app.ui.binding.DualButtonBinding3
import app.game.dialog.BooleanCallback
import app.game.dialog.LuckyMoneyDialogFragment
import app.feed.MixedItemAdapter
import app.luckynumber.game.MultiTypeListAdapter
import app.luckywheel.BalanceFragment as LuckyWheelDialogFragment
import app.adapter.PublisherViewHolder
import app.adapter.PublishersViewModel
import app.adapter.MultiTypeAdapter2
import app.minigame.ItemInputDialog
import com.drasavio.socket.model.PublisherModel
import participants.ParticipantsCallbacks
import app.adapter.ParticipantsViewModel
import app.publisher.search.ViewerViewHolder
import app.publisher.search.BankSelectSheet
import popup.ChatPopup
import app.adapter2.BankListAdapter
import app.live.ChatVisibleContentFragment
import links.LinkOpener
import client.SocketClient
import app.socket.MeetingResponseCallback
import app.ui.helpers.toBooleanOrFalse
import app.ui.helpers.toLongOrZero
import wheel.GameWheelOfFortuneResultFragment
import wheel.toggleWheelActionCoroutine
import app.livestream.reward.LuckyMoneyViewModel

/** Click listener shared by several screens; [kind] selects the action, [root] and [data] are its targets. */
class ClickDispatcher(
    val kind: Int,
    val root: Any,
    val data: Any,
) : View.OnClickListener {
    /**
     * The generic parameters of the casts to lists and function types below are not checked at
     * runtime, so a wrong element or argument type only fails later, where that value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // There is no else branch, so kinds 5, 7, 15, 21, 23 to 25 and any other value do nothing.
        when (kind) {
            0 -> { // contest option: open the option popup anchored at the item
                val self = root as AspectImageViewHolder
                val adapter = self.adapter
                val popup = ChatPopup(
                    self.itemView.context,
                    R.layout.contest_popup_candidate_more,
                    (adapter.selectedItems as Fragment).viewLifecycleOwner
                )
                val viewBinding = popup.binding as DualButtonBinding3
                val item = data as ContestOptionModel

                viewBinding.primaryAction.setOnClickListener(ListItemClickListener(self, popup, item, adapter))
                viewBinding.secondaryAction.setOnClickListener(ClickHandler(adapter, self, popup, 2))
                // The popup is anchored at the edit icon in the tapped item's own binding, so it
                // opens beside that row.
                popup.showAt((self.binding as EditProfileBinding4).editIcon)

            }
            1 -> { // ContestCreatorHomeFragment: show the popup anchored at the image
                val pff = root as ContestCreatorHomeFragment
                // If the fragment holds no popup, the click is ignored.
                val popup = pff.binder ?: return
                val mode = data as ListDialogBinding
                // The first argument is a pixel offset read from the dp_64 dimension, so it scales
                // with screen density. Kind 17 passes 0 instead.
                popup.showAt(pff.resources.getDimensionPixelSize(R.dimen.dp_64), mode.footerImage)
            }
            // Kinds 2, 4, 22 and 26 all call the same onItemClick, so that callback must accept
            // each of these model types.
            2 -> // onClickListener.invoke(post)
                (root as MixedItemAdapter)
                    .onItemClick.invoke(data as CollectionsPostModel)
            3 -> { // contest options: remember the selected id, notify and redraw
                val self = root as MixedListAdapter
                val option = data as ContestOptionModel
                // A null id becomes an empty string, both in the stored data and in the callback
                // argument.
                self.data = option.id.orEmpty()
                (self.source as (String) -> Unit).invoke(option.id.orEmpty())
                self.notifyDataSetChanged()
            }
            4 -> // onClickListener.invoke(game)
                (root as MixedItemAdapter)
                    .onItemClick.invoke(data as GameSDKModel)
            6 -> { // breakout list: toggle a row's check and reload the list
                val adapter = root as MultiTypeAdapter2
                val vm = adapter.source as PublishersViewModel
                // The layout position is one ahead of the list index: tapping layout position 3
                // toggles newList[2].
                val position = (data as PublisherViewHolder).layoutPosition - 1

                val newList = (vm.items.value as List<PublisherModel>).map { it.copy() }

                newList[position].isCheck = !newList[position].isCheck.toBooleanOrFalse()

                // If no limit is set, it falls back to 0. Since count + 1 is at least 1 and can
                // never equal 0, every row stays enabled in that case.
                val maxBreakout = vm.countFlow.value as Int? ?: 0
                var count = 0
                // count ends up as the number of checked rows after the toggle.
                newList.filter { it.isCheck.toBooleanOrFalse() }.forEach { count++ }
                // The emitted value is the checked count plus one, which is the same quantity
                // compared against the limit below.
                vm.launchInLifecycleScope(vm) { vm.pageFlow.emit(count + 1) }
                // Reaching count + 1 == maxBreakout keeps checked rows enabled and disables the
                // rest; otherwise every row is enabled. With maxBreakout 4, a count of 3 takes the
                // first path.
                if (count + 1 == maxBreakout) {
                    // Both branches reset page to 1 and empty itemList before passing the rebuilt
                    // list to onPageLoaded. They differ only in the isEnable values.
                    vm.page = 1
                    val updatedList = newList.map {
                        if (it.isCheck.toBooleanOrFalse()) it.copy(isEnable = true) else it.copy(isEnable = false)
                    }
                    val response = BaseListDataResponse(results = updatedList)
                    vm.itemList.clear()

                    vm.onPageLoaded(response)
                } else {
                    vm.page = 1
                    val updatedList = newList.map { it.copy(isEnable = true) }
                    val response = BaseListDataResponse(results = updatedList)
                    vm.itemList.clear()

                    vm.onPageLoaded(response)
                }

            }
            8 -> { // participant row: send "off_stage" for this participant over the socket
                val adapter = root as MultiTypeAdapter2
                val vm = adapter.source as ParticipantsViewModel
                val id = (data as SocketMeetingParticipantsModel).id.toLongOrZero()
                val meetingId = vm.meetingId
                val userId = id.toString()
                val callbacks = ParticipantsCallbacks(vm, 1)
                // The socket holder is read at click time rather than when the listener is built.
                val client = vm.socketHolder
                // With no SocketClient connected, nothing is sent and no callback fires.
                val socket = client.socket as SocketClient?
                socket?.emit("off_stage", meetingId, userId, MeetingResponseCallback(callbacks, client, 4))
            }
            9 -> { // video item: hand it to the view model for deletion
                val self = root as LuckyMoneyDialogFragment
                val deleteVideosViewModel = self.viewModel.value as LuckyMoneyViewModel
                deleteVideosViewModel.runWithRetry(BooleanCallback(self, data as ProfileCardBindingBase, 0))
            }
            10 -> { // close the dialog and open the lucky wheel
                val activity = root as Activity
                // Once the activity is finishing or destroyed, nothing happens, so no dialog or
                // fragment transaction touches a dead window.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val dialog = data as Dialog
                    // The dialog is dismissed only if it is still showing.
                    if (dialog.isShowing) dialog.dismiss()
                    // Only an AppCompatActivity provides the supportFragmentManager the wheel
                    // needs. Any other activity just closes the dialog.
                    if (activity is AppCompatActivity) {
                        // The flag tells newInstance whether the host is MainActivity.
                        LuckyWheelDialogFragment.newInstance(activity is MainActivity)
                            .showSafely(activity.supportFragmentManager, "LuckyWheelDialogFragment")
                    }
                }
            }
            11 -> { // latest lucky number game
                ((root as MultiTypeAdapter2).source as (LuckyNumberLatestGameModel) -> Unit)
                    .invoke(data as LuckyNumberLatestGameModel)
            }
            12 -> { // chosen lucky number
                ((root as MultiTypeListAdapter).extra as (LuckyNumberChoiceModel) -> Unit)
                    .invoke(data as LuckyNumberChoiceModel)
            }
            13 -> { // item input dialog: save the theme and the non-blank rows, then dismiss
                val pffect = root as ItemInputDialog
                val choices = pffect.rowViews
                    .map { (it.findViewById<View>(R.id.input_field) as? AppCompatEditText)?.text.toString() }
                    .filter { it.isNotBlank() }
                // Only non-blank rows count, so at least two options are sent.
                if (choices.size < 2) return
                pffect.getViewModel().setChoices(
                    (data as FormScrollBinding).inputField.text,
                    ArrayList(choices)
                )
                // The dialog is dismissed only after choices are saved. With fewer than two, it
                // stays open.
                pffect.dismissAllowingStateLoss()
            }
            14 -> { // choice list: check only the tapped row, then update the dialog's selection
                val self = root as BankListAdapter
                val options = self.items as ArrayList<*>
                val select = data as ViewerViewHolder

                // Every row is unchecked first, so only the tapped row ends up checked.
                options.forEach { (it as ChoiceModel).isChecked = false }
                (options[select.layoutPosition] as ChoiceModel).isChecked = true
                // The redraw happens before the listener check, so the list shows the new choice
                // even when no listener is set.
                self.notifyDataSetChanged()

                val binder = self.listener as CompleteHandler? ?: return
                val position = select.layoutPosition
                val activity = binder.view as BankSelectSheet
                val invoke = activity.onBankSelected
                val currentList = options as ArrayList<ChoiceModel>
                // If onBankSelected is null, only the checked flags change.
                invoke?.invoke(currentList[position])
                val selected = currentList[position] as ChoiceModel
                // allBanks is matched by id rather than position, so the same choice ends up
                // checked even if allBanks is ordered differently from items.
                activity.allBanks.forEachIndexed { _, option ->
                    val choice = option as ChoiceModel
                    choice.isChecked = choice.id == selected.id
                }
            }
            16 -> { // InEventVotingFragment: show the popup anchored at the image (same as #1)
                val pff = root as InEventVotingFragment
                val popup = pff.loadingDialog ?: return
                val mode = data as ScreenListBinding
                popup.showAt(pff.resources.getDimensionPixelSize(R.dimen.dp_64), mode.iconImage)
            }
            17 -> { // VotingDetailFragment: show the popup at the right toolbar button, no offset
                val pff = root as VotingDetailFragment
                val popup = pff.loadingDialog ?: return
                val mode = data as ScreenWithListBinding2
                // This uses no offset and anchors at the toolbar's right button, unlike kinds 1
                // and 16.
                popup.showAt(0, mode.appBar.btnRight)
            }
            18 -> { // voting stats: select an answer and notify
                val self = root as MultiViewAdapter
                // A null answer selects the empty string.
                self.selected = (data as VotingStatsModel).answer.orEmpty()
                // The listener receives the new selection before the rows are redrawn.
                self.clickListener.invoke(self.selected)

                self.notifyDataSetChanged()
            }
            19 -> { // ChatVisibleContentFragment: share the referral link
                val pff = root as ChatVisibleContentFragment
                val context = pff.requireContext()

                LinkOpener.open(context, pff.childFragmentManager, (data as PromoteModel).referralUrl, null)
            }
            20 -> { // wheel home: start the wheel, or end the active one, then show it again
                val vm = (root as GameWheelOfFortuneResultFragment).viewModel.value
                // The click returns at once. After toggleWheelActionCoroutine finishes inside the
                // launched coroutine, the current wheelModel is offered again to modelEvents.
                vm.launchInLifecycleScope(vm) { vm.toggleWheelActionCoroutine { vm.modelEvents.tryEmit(vm.wheelModel) } }
            }
            22 -> // onClickListener.invoke(miniApp)
                (root as MixedItemAdapter)
                    .onItemClick.invoke(data as MiniAppModel)
            26 -> // onClickListener.invoke(menuItem)
                (root as MixedItemAdapter)
                    .onItemClick.invoke(data as MenuItemExtendModel)
        }
    }
}
