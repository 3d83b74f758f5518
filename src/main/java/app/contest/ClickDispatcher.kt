package app.contest

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import anonymousform.AnonymousForm3ChoicesFragment
import anonymousform.AnonymousForm5ChoicesFragment
import anonymousform.AnonymousFormViewModel
import anonymousform.FiveChoicesErrorBlock
import anonymousform.FiveChoicesSubmitBlock
import anonymousform.FormCallbacks
import anonymousform.FormErrorCallbacks
import anonymousform.ThreeChoicesErrorBlock
import anonymousform.ThreeChoicesSubmitBlock
import anonymouspoll.AnonymousPollFragment
import anonymouspoll.RefreshPollsBlock
import callbacks.FragmentCallbacks
import chat.ChatDialogFragment
import chatactions.ChatDialogCallbacks
import choice.ChoiceClickListener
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
import com.drasavio.android.model.InteractiveGameModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.LuckyNumberChoiceModel
import com.drasavio.android.model.LuckyNumberLatestGameModel
import com.drasavio.android.model.MenuItemExtendModel
import com.drasavio.android.model.PromoteModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.MessageBodyPinCommentModel
import com.drasavio.socket.model.SocketMeetingParticipantsModel
import com.drasavio.socket.model.VotingStatsModel
import com.drasavio.socket.model.VotingVotesModel
import contestoption.ContestOptionsAdapter
import coroutines.CoroutineHelpers
import databinding.DialogInputBinding
import databinding.DialogPinCommentBinding
import databinding.FragmentAnonymousForm3ChoicesBinding
import databinding.FragmentAnonymousForm5ChoicesBinding
import databinding.FragmentAnonymousPollBinding
import databinding.FragmentContestCreatorHomeBinding
import databinding.FragmentInEventVotingBinding
import databinding.FragmentVotingDetailBinding
import databinding.ItemContestOptionBinding
import databinding.ItemDeleteVideoBinding
import databinding.PopupContestOptionBinding
import deletevideos.DeleteVideoCallbacks
import deletevideos.DeleteVideosFragment
import imageviewer.ImageViewerCallbacks
import imageviewer.ImageViewerFragment
import inputdialog.InputDialogFragment
import interactivegame.GameOption
import interactivegame.GameOptionAdapter
import interactivegame.InteractiveGameAdapter
import itemlist.ItemClickAdapter
import kotlinx.coroutines.launch
import lifecycle.LifecycleHelpers
import logging.Logger
import luckynumber.LuckyNumberChoicesAdapter
import luckywheel.LuckyWheelDialogFragment
import meeting.BreakoutViewHolder
import meeting.BreakoutViewModel
import meeting.MeetingListAdapter
import meeting.PinCommentDialog
import meeting.SelectedCountBlock
import participants.ParticipantsCallbacks
import app.adapter.ParticipantsViewModel
import app.qr.PollViewModel
import polloption.ChoiceViewHolder
import polloption.PollOptionsDialog
import popup.ChatPopup
import prefs.AppPreferences
import recycler.SeatViewHolder
import recycler.SelectableItemAdapter
import seat.SeatClickListener
import share.ShareActivityFragment
import sharing.ShareHelper
import socket.MeetingSocket
import app.live.SocketCallback
import utils.downloadImage
import app.ui.helpers.toBooleanOrFalse
import app.ui.helpers.toLongOrZero
import videomanagement.DeleteVideosViewModel
import voting.VotingAdapter
import votingstats.VotingStatsOptionAdapter

/** Click listener shared by several screens; [kind] selects the action, [root] and [data] are its targets. */
class ClickDispatcher(
    val kind: Int,
    val root: Any,
    val data: Any,
) : View.OnClickListener {
    /**
     * The casts below are unchecked, so a mismatch between kind, root and data shows up as a
     * ClassCastException at click time, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // Any kind without its own branch, including negatives, falls to the game-option branch,
        // so root must then be a GameOptionAdapter.
        when (kind) {
            0 -> { // contest option: open the option popup anchored at the item
                val self = root as AspectImageViewHolder
                val adapter = self.parent
                val popup = ChatPopup(
                    self.itemView.context,
                    R.layout.popup_layout,
                    (adapter.selectedItems as Fragment).viewLifecycleOwner
                )
                val viewBinding = popup.binding as PopupContestOptionBinding
                val item = data as ContestOptionModel

                viewBinding.primaryAction.setOnClickListener(OptionPrimaryClickListener(self, popup, item, adapter))
                viewBinding.secondaryAction.setOnClickListener(OptionPopupClickListener(adapter, self, popup, 2))
                popup.showAt((self.binding as ItemContestOptionBinding).anchorView)

            }
            1 -> { // ContestCreatorHomeFragment: show the popup anchored at the image
                val pff = root as ContestCreatorHomeFragment
                val popup = pff.binder ?: return
                val mode = data as FragmentContestCreatorHomeBinding
                popup.showWithOffset(pff.resources.getDimensionPixelSize(R.dimen.dp_64), mode.imageView)
            }
            2 -> // onClickListener.invoke(post)
                (root as ItemClickAdapter)
                    .onClickListener.invoke(data as CollectionsPostModel)
            // The id is stored before notifyDataSetChanged so each rebound row sees the new
            // selection; a null id becomes the empty string both here and in the callback.
            3 -> { // contest options: remember the selected id, notify and redraw
                val self = root as ContestOptionsAdapter
                val option = data as ContestOptionModel
                self.selectedId = option.id.orEmpty()
                (self.onItemClick as (String) -> Unit).invoke(option.id.orEmpty())
                self.notifyDataSetChanged()
            }
            4 -> // onClickListener.invoke(game)
                (root as ItemClickAdapter)
                    .onClickListener.invoke(data as GameSDKModel)
            5 -> { // seat tap: forward the seat to the live activity
                val self = root as SelectableItemAdapter
                // Without a SeatClickListener the tap is dropped.
                val binder = self.listener as SeatClickListener? ?: return
                val position = (data as SeatViewHolder).layoutPosition
                val activity = binder.activity as NewGoLiveActivity

                // The stage owner puts the tapped seat's user on stage; anyone else gets
                // onBindStageOwner for that seat. The seat is looked up by adapter position, so
                // seats must line up with the rows.
                if (activity.liveViewModel().isStageOwner()) {
                    activity.putUserOnStage(activity.seats[position])
                } else {
                    activity.onBindStageOwner(activity.seats[position])
                }
            }
            6 -> { // breakout list: toggle a row's check and reload the list
                val adapter = root as MeetingListAdapter
                val vm = adapter.host as BreakoutViewModel
                // The minus one accounts for a first row not backed by publishers; tapping that
                // row gives -1 and the list lookup throws.
                val position = (data as BreakoutViewHolder).layoutPosition - 1

                // The publishers are copied before toggling, so the view model's current list is
                // not changed in place.
                val newList = vm.publishers.value.map { it.copy() }

                newList[position].isCheck = !newList[position].isCheck.toBooleanOrFalse()

                val maxBreakout = vm.maxSelection.value ?: 0
                var count = 0
                // Counts the checked rows after the toggle; for example three checked rows give
                // count 3.
                newList.filter { it.isCheck.toBooleanOrFalse() }.forEach { count++ }
                CoroutineHelpers.launchSafe(vm, vm, SelectedCountBlock(vm, count, null))
                // Reaching count + 1 == maxBreakout keeps checked rows selectable and marks the
                // rest not full; otherwise every row is marked full. With maxBreakout 4, a count
                // of 3 takes the first path.
                if (count + 1 == maxBreakout) {
                    // Both paths reset to page 1 and clear items before onListLoaded, so the
                    // rebuilt list replaces the old one instead of being appended.
                    vm.page = 1
                    val updatedList = newList.map {
                        if (it.isCheck.toBooleanOrFalse()) it.copy(isSelected = true) else it.copy(isFull = false)
                    }
                    val response = BaseListDataResponse(results = updatedList)
                    vm.items.clear()

                    vm.onListLoaded(response)
                } else {
                    vm.page = 1
                    val updatedList = newList.map { it.copy(isFull = true) }
                    val response = BaseListDataResponse(results = updatedList)
                    vm.items.clear()

                    vm.onListLoaded(response)
                }

            }
            7 -> { // pin comment dialog: send the comment for the stored channel and close
                val pff = root as PinCommentDialog
                val operator = pff.onConfirm
                // Throws when no channel name is stored.
                val id = AppPreferences.sharedPreferences.getString("key_channel_name", "") as String
                val binding = data as DialogPinCommentBinding
                operator.invoke(MessageBodyPinCommentModel(id, "Cheat Field", binding.etComment.text.toString()))
                // Dismissing with state loss allowed keeps the close from throwing after the host
                // has saved its state.
                pff.dismissAllowingStateLoss()
            }
            8 -> { // participant row: send "off_stage" for this participant over the socket
                val adapter = root as MeetingListAdapter
                val vm = adapter.host as ParticipantsViewModel
                // An id that cannot be read as a number becomes 0, and "0" is then sent as the
                // user id.
                val id = (data as SocketMeetingParticipantsModel).id.toLongOrZero()
                val meetingId = vm.meetingId
                val userId = id.toString()
                val callbacks = ParticipantsCallbacks(vm, 1)
                val client = vm.socketClient
                // With no MeetingSocket connected, nothing is sent and no callback fires.
                val socket = client.socket as MeetingSocket?
                socket?.emit("off_stage", meetingId, userId, SocketCallback(callbacks, client, 4))
            }
            9 -> { // video item: hand it to the view model for deletion
                val self = root as DeleteVideosFragment
                val deleteVideosViewModel = self.viewModelLazy.value as DeleteVideosViewModel
                deleteVideosViewModel.confirmDelete(DeleteVideoCallbacks(self, data as ItemDeleteVideoBinding, 0))
            }
            10 -> { // close the dialog and open the lucky wheel
                val activity = root as Activity
                // A dialog shown on a finishing or destroyed activity could throw, so nothing
                // happens then.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val dialog = data as Dialog
                    if (dialog.isShowing) dialog.dismiss()
                    if (activity is AppCompatActivity) {
                        // The wheel is told whether it opens over MainActivity; activities that
                        // are not AppCompat get no wheel but keep the dialog dismissed.
                        LuckyWheelDialogFragment.newInstance(activity is MainActivity)
                            .showSafely(activity.supportFragmentManager, "LuckyWheelDialogFragment")
                    }
                }
            }
            11 -> { // latest lucky number game
                ((root as MeetingListAdapter).host as (LuckyNumberLatestGameModel) -> Unit)
                    .invoke(data as LuckyNumberLatestGameModel)
            }
            12 -> { // chosen lucky number
                ((root as LuckyNumberChoicesAdapter).onChoiceClick as (LuckyNumberChoiceModel) -> Unit)
                    .invoke(data as LuckyNumberChoiceModel)
            }
            13 -> { // poll form: submit the non-blank options, refresh, dismiss, then reload
                val pffect = root as AnonymousPollFragment
                val map = pffect.optionViews
                    .map { (it.findViewById<View>(R.id.etOption) as? AppCompatEditText)?.text.toString() }
                // The size check counts every row, blank ones included, so fewer than two options
                // may still be sent after filtering.
                if (map.size < 2) return
                (pffect.viewModelLazy.value as PollViewModel).createPoll(
                    (data as FragmentAnonymousPollBinding).etQuestion.text,
                    map.filter { it.isNotBlank() }
                )
                // The refresh is started before dismissing, and fetchPolls runs on the view model,
                // which outlives the dismissed fragment.
                LifecycleHelpers.launchInLifecycle(pffect, RefreshPollsBlock(pffect, null))
                pffect.dismissAllowingStateLoss()
                (pffect.viewModelLazy.value as PollViewModel).fetchPolls("new")
            }
            14 -> { // choice list: check only the tapped row, then update the dialog's selection
                val self = root as SelectableItemAdapter
                val options = self.items as ArrayList<*>
                val select = data as ChoiceViewHolder

                // Clearing every row before checking the tapped one keeps the checks
                // single-choice.
                options.forEach { (it as ChoiceModel).isChecked = false }
                (options[select.layoutPosition] as ChoiceModel).isChecked = true
                self.notifyDataSetChanged()

                // The adapter rows are already updated even when no listener is attached.
                val binder = self.listener as ChoiceClickListener? ?: return
                val position = select.layoutPosition
                val activity = binder.dialog as PollOptionsDialog
                val invoke = activity.onChoiceSelected
                val currentList = activity.choices
                // The dialog's choices are indexed by the same position as the adapter rows, so
                // both lists must stay in the same order.
                invoke?.invoke(currentList[position])
                val selected = currentList[position] as ChoiceModel
                // allChoices is matched by id, not position, so the mark also holds when choices
                // is a filtered subset.
                activity.allChoices.forEachIndexed { _, option ->
                    val choice = option as ChoiceModel
                    choice.isChecked = choice.id == selected.id
                }
            }
            15 -> // submit a vote
                (root as VotingAdapter)
                    .onVote.invoke(data as VotingVotesModel)
            16 -> { // InEventVotingFragment: show the popup anchored at the image (same as #1)
                val pff = root as InEventVotingFragment
                val popup = pff.binder ?: return
                val mode = data as FragmentInEventVotingBinding
                popup.showWithOffset(pff.resources.getDimensionPixelSize(R.dimen.dp_64), mode.imageView)
            }
            17 -> { // VotingDetailFragment: show the popup at the right toolbar button, no offset
                val pff = root as VotingDetailFragment
                val popup = pff.binder ?: return
                val mode = data as FragmentVotingDetailBinding
                popup.showWithOffset(0, mode.toolbar.btnRight)
            }
            18 -> { // voting stats: select an answer and notify
                val self = root as VotingStatsOptionAdapter
                self.selectedAnswer = (data as VotingStatsModel).answer.orEmpty()
                // The answer is stored before the callback and the redraw; a null answer becomes
                // the empty string.
                self.onAnswerClick.invoke(self.selectedAnswer)

                self.notifyDataSetChanged()
            }
            19 -> { // ShareActivityFragment: share the referral link
                val pff = root as ShareActivityFragment
                val context = pff.requireContext()

                ShareHelper.share(context, pff.childFragmentManager, (data as PromoteModel).referralUrl, null)
            }
            20 -> { // three-choice form: without a selection forward the click, otherwise submit
                val fragment = root as AnonymousForm3ChoicesFragment
                // With no colour picked, the tap is passed to the colour button so the picker
                // opens instead of submitting.
                if ((fragment.viewModelLazy.value as AnonymousFormViewModel).selectedColor == null) {
                    (data as FragmentAnonymousForm3ChoicesBinding).btnColor.performClick()
                } else {
                    // The loading overlay is given a 30000 ms timeout, so it does not stay up
                    // indefinitely when no callback arrives.
                    fragment.mainActivity()?.showLoading(30000L)
                    val viewModel = fragment.viewModelLazy.value as AnonymousFormViewModel
                    val onSuccess = FormCallbacks(fragment, 2)
                    val onError = FragmentCallbacks(fragment, 5)
                    CoroutineHelpers.scopeWithHandler(viewModel, false, ThreeChoicesErrorBlock(onError, null))
                        .launch(block = ThreeChoicesSubmitBlock(onSuccess, viewModel, null))
                }
            }
            21 -> { // five-choice form: submit the texts and the non-blank options
                val fragment = root as AnonymousForm5ChoicesFragment
                val map = fragment.optionViews
                    .map { (it.findViewById<View>(R.id.etOption) as? AppCompatEditText)?.text.toString() }
                // Like the poll form, the minimum of two counts rows before blank ones are
                // dropped.
                if (map.size < 2) return
                fragment.mainActivity()?.showLoading(30000L)

                val viewModel = fragment.viewModelLazy.value as AnonymousFormViewModel
                val options = map.filter { it.isNotBlank() }
                val binding = data as FragmentAnonymousForm5ChoicesBinding
                val title = binding.etTitle.text.toString()
                val description = binding.etDescription.text.toString()
                val note = binding.etNote.text.toString()
                val onSuccess = FormCallbacks(fragment, 3)
                val onError = FormErrorCallbacks(fragment, 3)
                // Errors go to the handler given to the scope, so a failed submit reaches
                // FormErrorCallbacks rather than crashing.
                CoroutineHelpers.scopeWithHandler(viewModel, false, FiveChoicesErrorBlock(onError, null))
                    .launch(block = FiveChoicesSubmitBlock(description, note, title, viewModel, options, onSuccess, null))
            }
            22 -> // onClickListener.invoke(miniApp)
                (root as ItemClickAdapter)
                    .onClickListener.invoke(data as MiniAppModel)
            23 -> { // input dialog: pass on the entered text, clear it and dismiss
                val pff = root as InputDialogFragment
                val s = pff.onSubmit
                val binding = data as DialogInputBinding
                // The field is cleared and the dialog dismissed even when no submit handler is
                // set.
                if (s != null) {
                    s.invoke(binding.etInput.text.toString())
                }
                binding.etInput.setText("")
                val dialog = pff.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            24 -> { // MainActivity: open the ChatDialogFragment for the tapped conversation if not shown
                val activity = root as MainActivity
                // Looking up the tag first keeps repeated taps from stacking several chat dialogs.
                if (activity.supportFragmentManager.findFragmentByTag("ChatDialogFragment") == null) {
                    val item = data as LocalConversationsModel
                    val m = item.id.orEmpty()
                    val channelSlug = item.channelSlug.orEmpty()
                    var json = ""
                    // When serialization fails, the chat still opens with an empty JSON string and
                    // only a warning is logged.
                    try {
                        json = MoshiHelper.moshiHelper.adapter(LocalConversationsModel::class.java).toJson(item)
                    } catch (e: Exception) {
                        Logger.warn("toJson: ", e.localizedMessage, "MoshiHelper")
                    }

                    ChatDialogFragment.newInstance(
                        m,
                        channelSlug,
                        json,
                        false,
                        ChatDialogCallbacks(2)
                    ).show(activity.supportFragmentManager, "ChatDialogFragment")
                }
            }
            25 -> { // image viewer: download the image at the given address
                val pff = root as ImageViewerFragment
                val context = pff.context
                // A fragment that is no longer attached has no context, so the download is
                // skipped.
                if (context != null) {
                    downloadImage(context, data as String, ImageViewerCallbacks(pff, 2))
                }
            }

            26 -> // onClickListener.invoke(menuItem)
                (root as ItemClickAdapter)
                    .onClickListener.invoke(data as MenuItemExtendModel)
            27 -> { // InteractiveGameAdapter
                (root as InteractiveGameAdapter)
                    .onClickListener.invoke(data as InteractiveGameModel)
            }
            else ->
                (root as GameOptionAdapter).onItemClick.invoke(data as GameOption)
        }
    }
}
