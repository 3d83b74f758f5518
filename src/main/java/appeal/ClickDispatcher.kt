/*
 * A View.OnClickListener whose integer kind, fixed at construction, picks one of many click
 * actions, each casting owner and target to the concrete types that action expects. Most list
 * kinds clear every item's checked flag, check the clicked holder's layout position, refresh the
 * adapter and then notify a listener or fragment. The chat kinds reset a view model's paging state
 * and jobs before opening another conversation. Others copy text, show a share sheet, start a view
 * intent or remove a row, and any kind without its own branch, such as 1 or 14, falls through to
 * the removal branch.
 */
package appeal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import app.adapter2.BankListAdapter
import app.ui.binding.DmFragmentBinding
import app.ui.binding.PostDetailBinding4
import app.ui.binding.ListScreenBinding5
import app.ui.binding.ProfileBindingBase
import app.payment.MethodSelectionHost
import app.chat2.BooleanFlagEmitter
import app.chat2.DirectMessageFragment
import chat.ChannelChatReloadTask
import app.chat2.ChatRefreshCoroutine
import chat.ChannelChatSyncTask
import app.chat2.DmChatFragment
import chat.ChatReloadTask
import app.chat2.resetAllStatesCoroutine
import chat.ChatSyncTask
import app.chat2.ShareLinkFragment
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.ChoiceModel
import com.drasavio.android.model.CountryModel
import com.drasavio.android.model.InBoxModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.MiniAppContentCachedModel
import com.drasavio.android.model.PayoutTrackingModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.ReportPostContentModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.TeviPremiumBenefitDetailModel
import com.drasavio.android.model.TransactionFilterModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.android.ui.qr.QrCodeActivity
import com.drasavio.commoncomponents.button.TeviButton
import app.concurrent.CoroutineLauncher
import app.ext.ToastExt
import inbox.InBoxAdapter
import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity
import app.callbacks.hideKeyboard
import app.audio.LiveToolsAdapter
import app.fragment.OptionListFragment
import app.billing.task.CountryPickerDialog2
import app.billing.task.CountryDetailFragment
import app.billing.task.MethodViewHolder
import app.feed.MixedItemAdapter
import app.payout.adapter.MultiTypeListAdapter
import app.wallet.PayoutCallback
import app.wallet.PayoutListCallback
import payouts.PayoutRequestTask
import app.wallet.PayoutHistoryFragment
import app.wallet.DetailViewModel
import app.wallet.TransactionDetailFragment2
import app.payment.ui.PaymentMethodListFragment
import app.payment.ui.WalletViewHolder
import app.payment.ui.IconViewHolder
import app.payment.ui.DetailedViewHolder
import app.payment.ui.TransactionAdapter
import app.payment.ui.TransactionViewHolder
import app.payment.ui.OptionViewHolder
import app.feed7.ImagePostViewHolder
import app.prefs.SharedPrefsStore
import app.dialogs2.ReportReasonAdapter
import app.base.BaseViewModel
import app.share.ShareBottomSheet
import space.StartedStepViewHolder
import app.adapters.MultiTypeAdapter

// The kind selects which click action runs on the owner/target pair.
class ClickDispatcher(
    val kind: Int,
    val owner: Any?,
    val target: Any?
) : View.OnClickListener {

    /**
     * Each branch casts owner and target itself, so the listener must be built with the pair its
     * kind expects; a mismatch throws ClassCastException when the view is clicked, not when the
     * listener is constructed.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Kinds 0, 10 and 19 call the same adapter callback with a different target type: a
            // post, a chat menu item or a string.
            0 -> (owner as MixedItemAdapter).onItemClick.invoke(target as PostModel)
            2 -> {
                // Owner is the file browser activity and target the text view that was tapped; the
                // window position is read into a two-element array before the activity is called
                // with true.
                val activity = owner as FileBrowserMainActivity
                val location = IntArray(2)
                (target as AppCompatTextView).getLocationInWindow(location)
                activity.J(true)
            }

            3 -> {
                val adapter = owner as MultiTypeListAdapter
                // Single-choice selection: every method is unchecked first, so after the click
                // only the clicked position is checked. For example, clicking position 2 of four
                // methods leaves index 2 as the one checked item.
                val payload = adapter.payload as List<AvailableMethodModel>
                payload.forEach { it.isChecked = false }
                val d = target as DetailedViewHolder
                payload[d.getLayoutPosition()].isChecked = true
                // A full refresh is used because at least two rows change: the one checked before
                // and the one checked now.
                adapter.notifyDataSetChanged()
                // The host is read from items and may be null; without it only the adapter list
                // and the subtitle change.
                val listener = adapter.items as MethodSelectionHost?
                if (listener != null) {
                    val pos = d.getLayoutPosition()
                    // Enabling the action button and storing the method in the fragment happen
                    // together; the method is read from the fragment's own items at the same
                    // position, so that list must be in the same order as the adapter's payload.
                    val fragment = listener.fragment as CountryDetailFragment
                    val btnNext = (fragment.requireBinding() as ListScreenBinding5).actionButton
                    btnNext?.isEnabled = true
                    fragment.selectedMethod = fragment.items[pos] as AvailableMethodModel
                }
                // The subtitle is marked selected whether or not a host exists.
                d.subtitle.isSelected = true
            }

            4 -> {
                // Same single-choice pattern over ChoiceModel rows; the chosen row's name is then
                // written into the view model's usdtNetwork value.
                val itemAdapter = owner as BankListAdapter
                val choices = itemAdapter.items as ArrayList<ChoiceModel>
                choices.forEach { it.isChecked = false }
                val h = target as WalletViewHolder
                choices[h.getLayoutPosition()].isChecked = true
                itemAdapter.notifyDataSetChanged()
                val listener = itemAdapter.listener as PaymentMethodListFragment?
                if (listener != null) {
                    val pos = h.getLayoutPosition()
                    val fragment = listener
                    // The name comes from the fragment's selectedChoices at the clicked position,
                    // not from the adapter list checked above, so both lists must share one order.
                    val selectedItem = fragment.selectedChoices[pos] as ChoiceModel
                    fragment.getViewModel().usdtNetwork.value = selectedItem.name
                }
            }

            5 -> {
                // Same single-choice pattern for countries, with a CountryPickerDialog2 as the
                // optional listener whose displayedCountries is indexed by the clicked position.
                val itemAdapter = owner as BankListAdapter
                val countries = itemAdapter.items as ArrayList<CountryModel>
                countries.forEach { it.isChecked = false }
                val h = target as OptionViewHolder
                countries[h.getLayoutPosition()].isChecked = true
                itemAdapter.notifyDataSetChanged()
                val listener = itemAdapter.listener as CountryPickerDialog2?
                if (listener != null) {
                    val pos = h.getLayoutPosition()
                    val selectedItem = listener.displayedCountries[pos] as CountryModel
                }
            }

            6 -> {
                val adapter = owner as LiveToolsAdapter
                val list = adapter.items
                // Filter rows are all unchecked and the clicked one checked; the adapter callback
                // gets the position before notifyDataSetChanged redraws the list.
                list.forEach { (it as TransactionFilterModel).isCheck = false }
                val h = target as IconViewHolder
                (list[h.getLayoutPosition()] as TransactionFilterModel).isCheck = true
                val pos = h.getLayoutPosition()
                adapter.onItemClick.invoke(pos)
                adapter.notifyDataSetChanged()
            }

            7 -> {
                // Only forwards the holder's layout position to the adapter's actionListener; no
                // checked state is kept in this branch.
                val listener = (owner as TransactionAdapter).actionListener
                listener.onSelected((target as TransactionViewHolder).getLayoutPosition())
            }

            8 -> {
                // Switches the chat screen to the clicked conversation: editing state is cleared,
                // reset, reload and sync work is launched, paging and jobs are reset, then
                // openConversation runs and the UI is emptied.
                val fragment = owner as DmChatFragment
                fragment.getViewModel().editingMessage.value = null
                val vm = fragment.getViewModel()
                vm.launchInLifecycleScope(vm) { resetAllStatesCoroutine(vm) }
                BaseViewModel.launchInLifecycleScopeFromJava(vm, vm, ChatReloadTask(vm, null))
                CoroutineLauncher.launch(vm.viewModelScope, null, null, ChatSyncTask(vm, null), 3)
                // Messages are emptied, isLastPage and isLoadingPage cleared and pageSize set back
                // to 1, so paging state no longer reflects the previous conversation.
                vm.messagesFlow.value = emptyList()
                vm.isLastPage = false
                vm.isLoadingPage = false
                vm.pageSize = 1
                val job1 = vm.typingJob
                // Jobs still held in typingJob and refreshJob are cancelled; a null job is skipped.
                job1?.cancel(null)
                val job2 = vm.refreshJob
                job2?.cancel(null)
                val model = target as LocalConversationsModel
                // A null id or slug becomes an empty string before it is passed to
                // openConversation.
                // Opening a conversation from the list always marks it as not temporary.
                fragment.getViewModel().openConversation(
                    model.id ?: "",
                    model.channelSlug ?: "",
                    model,
                    false
                )
                // The adapter list and input box are cleared so nothing typed or shown for the
                // previous conversation stays on screen; the input also loses focus and the
                // keyboard is hidden.
                fragment.adapter.submitList(emptyList())
                val binding = fragment.requireBinding() as PostDetailBinding4
                binding.messageInput.apply {
                    clearFocus()
                    setText("")
                    hideKeyboard()
                }
                // Footer and attachment panel are hidden, and the reply message and fragment
                // message dropped, before loadMessages is called as the very last step.
                binding.footerLayout.setVisibility(View.GONE)
                binding.attachmentPanel.setVisibility(View.GONE)
                fragment.getViewModel().replyMessage.value = null
                fragment.message = null
                fragment.getViewModel().loadMessages()
            }

            9 -> {
                val fragment = owner as DirectMessageFragment
                fragment.getViewModel().editingMessageState.value = null
                val vm = fragment.getViewModel()
                // Same conversation switch as kind 8, but for a channel chat; it hides only the
                // reply container and uses BooleanFlagEmitter with false in place of clearing replyMessage
                // and the final refresh.
                vm.launchInLifecycleScope(vm) { ChatRefreshCoroutine(vm) }
                BaseViewModel.launchInLifecycleScopeFromJava(vm, vm, ChannelChatReloadTask(vm, null))
                CoroutineLauncher.launch(vm.viewModelScope, null, null, ChannelChatSyncTask(vm, null), 3)
                // messagesState, isLoadingHistory and pageIndex get the same reset as the kind 8
                // fields under this view model's names.
                vm.messagesState.value = emptyList()
                vm.isLastPage = false
                vm.isLoadingHistory = false
                vm.pageIndex = 1
                // Here loadJob and refreshJob are the jobs cancelled; either may be null.
                val job1 = vm.loadJob
                job1?.cancel(null)
                val job2 = vm.refreshJob
                job2?.cancel(null)
                val model = target as LocalConversationsModel
                fragment.getViewModel().openChat(
                    model.id ?: "",
                    model.channelSlug ?: "",
                    model,
                    false
                )
                // messageAdapter is nullable, so when it is absent the list clear is skipped while
                // the rest of the reset still runs.
                fragment.messageAdapter?.submitList(emptyList())
                val binding = fragment.requireBinding() as DmFragmentBinding
                binding.messageInput.apply {
                    clearFocus()
                    setText("")
                    hideKeyboard()
                }
                binding.replyBar.setVisibility(View.GONE)
                val viewModel = fragment.getViewModel()
                // The draft flag is emitted false on the channel chat view model.
                BaseViewModel.launchInLifecycleScopeFromJava(viewModel, viewModel, BooleanFlagEmitter(viewModel, false, null))
                // The fragment's localChatMessage is reset so no message from the previous chat
                // stays attached.
                fragment.localChatMessage = null
            }

            10 -> (owner as MixedItemAdapter).onItemClick.invoke(target as ChatItemMenuModel)
            11 -> {
                // Builds a share sheet for the current channel from stored preferences; owner is
                // the text to share and target the fragment whose child fragment manager shows the
                // sheet, tagged "ShareBottomSheet".
                val sa = SharedPrefsStore
                ShareBottomSheet.newInstance(
                    ShareModel(
                        banner = sa.getPrefs().getString("KEY_CHANNEL_AVATAR", "") as String,
                        title = sa.getPrefs().getString("key_channel_name", "") as String,
                        description = sa.getPrefs().getString("KEY_CHANNEL_SLUG", "") as String,
                        contentShare = owner as String,
                        utmContent = "messaging",
                        utmSource = "internal",
                        utmCreator = sa.getUserUid().toString(),
                        utmId = sa.getChannelId(),
                        verifiedTickBadge = sa.getPrefs().getString("KEY_CHANNEL_VERIFIED_IMG", "")?.let {
                            // A VerifiedTickBadge, with null as its second argument, is built only
                            // when the preference lookup returns non-null.
                            VerifiedTickBadge(it, null)
                        }
                    )
                ).show(
                    (target as ShareLinkFragment).getChildFragmentManager(),
                    "ShareBottomSheet"
                )
            }

            12 -> {
                // The adapter's listener is cast to a one-argument function and called with the
                // holder's bindingAdapterPosition; its result is ignored.
                val sa = owner as MultiTypeAdapter
                (sa.listener as (Any?) -> Any?).invoke((target as StartedStepViewHolder).bindingAdapterPosition)
            }

            13 -> {
                val fragment = owner as TransactionDetailFragment2
                // With no attached context the click does nothing.
                val context = fragment.getContext()
                if (context != null) {
                    // The text currently shown in dateLabel is copied as plain text, then a toast
                    // from a string resource is shown with duration 0, which is
                    // Toast.LENGTH_SHORT.
                    val time = (target as ProfileBindingBase).dateLabel.text.toString()
                    val clipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText(
                            "Tex",
                            time as CharSequence
                        )
                    )
                    ToastExt.showToast(fragment, fragment.getString(2132021867), 0)
                }
            }

            15 -> {
                val adapter = owner as MultiTypeListAdapter
                // The history fragment is read from payload and may be null; with it, the payout
                // at the clicked position is requested through the detail view model, passing its
                // id and a PayoutListCallback built on the fragment.
                val listener = adapter.payload as PayoutHistoryFragment?
                if (listener != null) {
                    val pos = (target as MethodViewHolder).getLayoutPosition()
                    val fragment = listener
                    val item = fragment.items[pos] as PayoutTrackingModel
                    val viewModel = fragment.getViewModel() as DetailViewModel
                    val id = item.id
                    val callback = PayoutListCallback(fragment, 1)
                    BaseViewModel.launchInBackground(
                        viewModel,
                        BaseViewModel.createViewModelScope(viewModel, false, null, null, 63),
                        null,
                        PayoutRequestTask(viewModel, id, callback, null),
                        3
                    )
                }
            }

            // Kind 17 is the only branch that hands the clicked view itself to the callback,
            // together with the inbox item.
            17 -> (owner as InBoxAdapter).onItemClick.invoke(v, target as InBoxModel)
            19 -> (owner as MixedItemAdapter).onItemClick.invoke(target as String)
            // This adapter type comes from the app.luckynumber.game package, not the imported
            // payout one; its extra is called with the cached content's argument.
            20 -> (owner as app.luckynumber.game.MultiTypeListAdapter).let { adapter ->
                (adapter.extra as Function1<Any?, Any?>).invoke((target as MiniAppContentCachedModel).argument)
            }
            21 -> {
                val p = owner as OptionListFragment
                val viewModel = p.getViewModel()
                // In this kind the target is the chosen report reason, kept until the submit.
                viewModel.queryFlow.value = target as String
            }

            23 -> (owner as MultiTypeAdapter).let {
                (it.listener as (Any?) -> Any?).invoke(target as TeviPremiumBenefitDetailModel)
            }

            25 -> {
                val adapter = owner as ReportReasonAdapter
                // Setting selectedItem replaces the previous choice, so at most one reason is
                // held; notifyDataSetChanged then rebinds every row.
                adapter.selectedItem = target as ReportPostContentModel
                adapter.notifyDataSetChanged()
            }

            26 -> {
                val button = owner as TeviButton
                val activity = target as QrCodeActivity
                // The button text is parsed as a URI. The first attempt limits the view intent to
                // this app's package; if starting it throws, the same intent is retried with no
                // package so the system may resolve any handler.
                try {
                    val urlIntent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(button.getText().toString())
                        )
                    urlIntent.setPackage(
                        MainApplication.appContext
                            .getPackageName()
                    )
                    // FLAG_ACTIVITY_NEW_TASK is added on both attempts.
                    urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(urlIntent)
                } catch (e: Exception) {
                    val urlIntent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(button.getText().toString())
                        )
                    // An exception from the fallback start, such as no handler for the text, is
                    // caught and logged.
                    urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        activity.startActivity(urlIntent)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                    // The first exception is printed only after the fallback attempt, so two
                    // traces can appear when both starts fail.
                    e.printStackTrace()
                }
            }

            else -> {
                // Any other kind removes the clicked row: the item at the holder's absolute
                // adapter position is removed, notifyItemRemoved gets that position, and the
                // listener receives the remaining list. For example, with five items and the
                // holder at index 1, the list shrinks to four and row 1 is animated out.
                val adapter = owner as MultiTypeAdapter
                val contactName = adapter.items as java.util.ArrayList<*>
                val holder = target as app.adapters.ImagePostViewHolder
                contactName.removeAt(holder.getAbsoluteAdapterPosition())
                adapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition())
                (adapter.listener as (Any?) -> Any?).invoke(adapter.items)
            }
        }
    }
}
