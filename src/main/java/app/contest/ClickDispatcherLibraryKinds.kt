package app.contest

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import anonymousform.AnonymousForm3ChoicesFragment
import anonymousform.AnonymousForm5ChoicesFragment
import anonymousform.AnonymousFormViewModel
import anonymousform.FiveChoicesErrorBlock
import anonymousform.FiveChoicesSubmitBlock
import anonymousform.FormCallbacks
import anonymousform.FormErrorCallbacks
import anonymousform.ThreeChoicesErrorBlock
import anonymousform.ThreeChoicesSubmitBlock
import callbacks.FragmentCallbacks
import chat.ChatDialogFragment
import chatactions.ChatDialogCallbacks
import com.drasavio.android.R
import com.drasavio.android.model.InteractiveGameModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.MessageBodyPinCommentModel
import com.drasavio.socket.model.VotingVotesModel
import coroutines.CoroutineHelpers
import databinding.DialogInputBinding
import databinding.DialogPinCommentBinding
import databinding.FragmentAnonymousForm3ChoicesBinding
import databinding.FragmentAnonymousForm5ChoicesBinding
import imageviewer.ImageViewerCallbacks
import imageviewer.ImageViewerFragment
import inputdialog.InputDialogFragment
import interactivegame.GameOption
import interactivegame.GameOptionAdapter
import interactivegame.InteractiveGameAdapter
import kotlinx.coroutines.launch
import logging.Logger
import meeting.PinCommentDialog
import prefs.AppPreferences
import recycler.SeatViewHolder
import recycler.SelectableItemAdapter
import seat.SeatClickListener
import utils.downloadImage
import voting.VotingAdapter

/**
 * The kinds of ClickDispatcher that no code of the app constructs, moved out of it: merged click
 * callbacks of screens and adapters (seats, pinned comments, votes, the three- and
 * five-choice forms, the input dialog, the chat dialog, the image viewer, interactive games and
 * game options)
 * over recycler., meeting., voting., anonymousform., inputdialog., chat.,
 * imageviewer. and interactivegame. classes. Their classes exist nowhere in the tree, so this file
 * stays out of the build. Kind 20 (the three-choice form) is also built by
 * wheel/WheelFragmentSetup for the wheel's submit button, but with a GameWheelOfFortuneResultFragment
 * root, which its AnonymousForm3ChoicesFragment cast does not take; it stays here with its form,
 * and ClickDispatcher's own kind 20 serves the wheel.
 */
class ClickDispatcherLibraryKinds(
    val kind: Int,
    val root: Any,
    val data: Any,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // Any kind without its own branch, including negatives, falls to the game-option branch,
        // so root must then be a GameOptionAdapter.
        when (kind) {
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
            15 -> // submit a vote
                (root as VotingAdapter)
                    .onVote.invoke(data as VotingVotesModel)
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

            27 -> { // InteractiveGameAdapter
                (root as InteractiveGameAdapter)
                    .onClickListener.invoke(data as InteractiveGameModel)
            }
            else ->
                (root as GameOptionAdapter).onItemClick.invoke(data as GameOption)
        }
    }
}
