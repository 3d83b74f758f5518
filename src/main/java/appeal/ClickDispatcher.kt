package appeal

import actions.FragmentCallback
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.w_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.e_2
import androidx.lifecycle.viewModelScope
import app.adapter2.BankListAdapter
import bindings.ChannelChatBinding
import app.ui.binding.ChannelDetailBinding
import app.ui.binding.ChatBinding
import bindings.CreatePostBinding
import bindings.PayoutMethodBinding
import bindings.PremiumFilterBinding
import bindings.SearchDialogBinding
import bindings.SettingsBinding
import app.ui.binding.ProfileBindingBase as TransactionDetailBinding
import callbacks.MethodSelectCallback
import app.channel.ui.ChannelDetailFragment
import chat.ChannelChatFlagTask
import app.chat2.DirectMessageFragment as ChannelChatFragment
import chat.ChannelChatReloadTask
import chat.ChannelChatResetTask
import chat.ChannelChatSyncTask
import app.chat2.DmChatFragment as ChatFragment
import chat.ChatReloadTask
import chat.ChatResetTask
import chat.ChatSyncTask
import app.chat2.ShareLinkFragment as ConversationFragment
import chat.IndexedAction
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
import inbox.InboxFragment
import inbox.InboxUpdateTask
import inbox.InboxViewModel
import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity
import java.util.Collections
import app.callbacks.hideKeyboard
import app.audio.LiveToolsAdapter
import app.fragment.OptionListFragment as MediaFragment
import methods.CountrySelectFragment
import com.drasavio.android.ui.account.mywallet.PayoutMethodFragment
import app.billing.task.MethodViewHolder as PayoutTrackingViewHolder
import miniapp.MiniAppCacheAdapter
import app.feed.MixedItemAdapter
import app.payout.adapter.MultiTypeListAdapter
import app.contest.MultiTypeItemAdapter
import offers.ProductParamsBuilder
import app.wallet.PayoutCallback
import payouts.PayoutRequestTask
import com.drasavio.android.ui.account.mywallet.revise.PayoutTrackingFragment
import payouts.PayoutTrackingViewModel
import app.wallet.TransactionDetailFragment2 as TransactionDetailFragment
import picker.ChoiceFragment
import app.payment.ui.WalletViewHolder
import app.payment.ui.IconViewHolder
import app.payment.ui.DetailedViewHolder as MethodViewHolder
import app.payment.ui.TransactionAdapter
import app.payment.ui.TransactionViewHolder
import app.payment.ui.OptionViewHolder
import post.CreatePostFragment
import app.feed7.ImagePostViewHolder as PostItemViewHolder
import app.prefs.SharedPrefsStore
import premium.PremiumFilterDialog
import app.premium.PremiumFragment
import app.premium.PremiumPackageAdapter
import purchase.PurchaseParams
import app.dialogs2.ReportReasonAdapter
import scan.ScanCallback
import app.base.BaseViewModel
import search.SearchDialog
import settings.SettingsErrorAction
import com.drasavio.android.ui.account.settings.SettingsFragment
import settings.UpdateSettingTask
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
     * Each branch casts owner and target to the types fixed for its kind, so a listener built with
     * a mismatched pair throws ClassCastException on the first click, not at construction.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as MixedItemAdapter).onItemClick.invoke(target as PostModel)
            1 -> {
                val view = (owner as ChannelDetailBinding).headerView
                val btn = view.getDetailChannelMoreView()
                if (btn != null) {
                    val p = target as ChannelDetailFragment
                    p.moreMenuPopup?.showAt(btn)
                }
            }

            2 -> {
                val activity = owner as FileBrowserMainActivity
                val location = IntArray(2)
                (target as AppCompatTextView).getLocationInWindow(location)
                activity.J(true)
            }

            3 -> {
                val adapter = owner as MultiTypeListAdapter
                val payload = adapter.payload as List<AvailableMethodModel>
                // Single-choice selection: every item is unchecked, then only the tapped row is
                // checked, so at most one stays checked.
                payload.forEach { it.isChecked = false }
                val d = target as MethodViewHolder
                // getLayoutPosition is used as an index into payload, which assumes the laid-out
                // rows match the list one to one.
                payload[d.getLayoutPosition()].isChecked = true
                adapter.notifyDataSetChanged()
                val listener = adapter.items as MethodSelectCallback?
                if (listener != null) {
                    val pos = d.getLayoutPosition()
                    val fragment = listener.fragment as PayoutMethodFragment
                    val btnNext = (fragment.requireBinding() as PayoutMethodBinding).nextButton
                    btnNext?.isEnabled = true
                    // The fragment's items is indexed by the same position, so it has to stay
                    // parallel to the adapter payload.
                    fragment.selectedMethod = fragment.items[pos] as AvailableMethodModel
                }
                d.subtitle.isSelected = true
            }

            4 -> {
                val itemAdapter = owner as BankListAdapter
                val choices = itemAdapter.items as ArrayList<ChoiceModel>
                // Same single-choice rule as kind 3, applied to ChoiceModel rows.
                choices.forEach { it.isChecked = false }
                val h = target as WalletViewHolder
                choices[h.getLayoutPosition()].isChecked = true
                itemAdapter.notifyDataSetChanged()
                val listener = itemAdapter.listener as e_2?
                if (listener != null) {
                    val pos = h.getLayoutPosition()
                    val fragment = listener.b as ChoiceFragment
                    val selectedItem = fragment.choices[pos] as ChoiceModel
                    // The view model receives the chosen item's name, not the model itself.
                    fragment.getViewModel().selectedChoice.update(selectedItem.getName())
                }
            }

            5 -> {
                val itemAdapter = owner as BankListAdapter
                val countries = itemAdapter.items as ArrayList<CountryModel>
                // Same single-choice rule, applied to CountryModel rows.
                countries.forEach { it.isChecked = false }
                val h = target as OptionViewHolder
                countries[h.getLayoutPosition()].isChecked = true
                itemAdapter.notifyDataSetChanged()
                val listener = itemAdapter.listener as w_2?
                if (listener != null) {
                    val pos = h.getLayoutPosition()
                    // The selected country is read here and not used further in this branch.
                    val selectedItem = (listener.b as CountrySelectFragment).countries[pos] as CountryModel
                }
            }

            6 -> {
                val adapter = owner as LiveToolsAdapter
                val list = adapter.items
                // Filters are reset and the tapped one is checked before onFilterClick runs, so
                // the callback already sees the new state.
                list.forEach { (it as TransactionFilterModel).isCheck = false }
                val h = target as IconViewHolder
                (list[h.getLayoutPosition()] as TransactionFilterModel).isCheck = true
                val pos = h.getLayoutPosition()
                adapter.onItemClick.invoke(pos)
                // The redraw comes after the callback.
                adapter.notifyDataSetChanged()
            }

            7 -> {
                val listener = (owner as TransactionAdapter).actionListener
                listener.onSelected((target as TransactionViewHolder).getLayoutPosition())
            }

            8 -> {
                val fragment = owner as ChatFragment
                fragment.getViewModel().setEditing(false)
                val vm = fragment.getViewModel()
                // The reset, reload and sync tasks are launched before the state below is cleared
                // and the old jobs are cancelled; the new tasks run on the view model scope.
                BaseViewModel.launchInLifecycleScopeFromJava(vm, vm, ChatResetTask(vm, null))
                BaseViewModel.launchInLifecycleScopeFromJava(vm, vm, ChatReloadTask(vm, null))
                CoroutineLauncher.launch(vm.viewModelScope, null, null, ChatSyncTask(vm, null), 3)
                // Paging restarts at page 1 with an empty message list and no pending load-more.
                vm.messages.clear()
                vm.isLastPage = false
                vm.isLoadingMore = false
                vm.page = 1
                val job1 = vm.loadJob
                // Jobs still held in loadJob and syncJob are cancelled; a null job is skipped.
                job1?.cancel(null)
                val job2 = vm.syncJob
                job2?.cancel(null)
                val model = target as LocalConversationsModel
                // A null id or slug becomes an empty string before it is passed to
                // openConversation.
                fragment.conversationId = model.getId() ?: ""
                fragment.channelSlug = model.getChannelSlug() ?: ""
                // Opening a conversation from the list always marks it as not temporary.
                fragment.isTemporary = false
                fragment.conversation = model
                fragment.getViewModel().openConversation(
                    fragment.conversationId,
                    fragment.channelSlug,
                    fragment.conversation,
                    fragment.isTemporary
                )
                // The adapter is cleared so rows from the previous conversation are not shown.
                fragment.chatAdapter.clear()
                val binding = fragment.requireBinding() as ChatBinding
                binding.messageInput.apply {
                    clearFocus()
                    // Any draft text is discarded and the keyboard is hidden when switching
                    // conversations.
                    setText("")
                    hideKeyboard()
                }
                // 8 is View.GONE; the reply and attachment panels are hidden and the reply state
                // and quote are cleared.
                binding.replyContainer.setVisibility(8)
                binding.attachmentPanel.setVisibility(8)
                fragment.getViewModel().setReplying(false)
                fragment.quotedMessage = null
                // The refresh runs last, after the view and reply state are reset.
                fragment.getViewModel().refreshMessages()
            }

            9 -> {
                val fragment = owner as ChannelChatFragment
                fragment.getViewModel().setEditing(false)
                val vm = fragment.getViewModel()
                // Same conversation switch as kind 8, but for a channel chat; it hides only the
                // reply container and uses ChannelChatFlagTask with false in place of setReplying
                // and the final refresh.
                BaseViewModel.launchInLifecycleScopeFromJava(vm, vm, ChannelChatResetTask(vm, null))
                BaseViewModel.launchInLifecycleScopeFromJava(vm, vm, ChannelChatReloadTask(vm, null))
                CoroutineLauncher.launch(vm.viewModelScope, null, null, ChannelChatSyncTask(vm, null), 3)
                vm.messages.clear()
                vm.isLastPage = false
                vm.isLoadingMore = false
                vm.page = 1
                val job1 = vm.loadJob
                job1?.cancel(null)
                val job2 = vm.syncJob
                job2?.cancel(null)
                val model = target as LocalConversationsModel
                fragment.conversationId = model.getId() ?: ""
                fragment.channelSlug = model.getChannelSlug() ?: ""
                fragment.isTemporary = false
                fragment.conversation = model
                fragment.getViewModel().openConversation(
                    fragment.conversationId,
                    fragment.channelSlug,
                    fragment.conversation,
                    fragment.isTemporary
                )
                fragment.chatAdapter.clear()
                val binding = fragment.requireBinding() as ChannelChatBinding
                binding.messageInput.apply {
                    clearFocus()
                    setText("")
                    hideKeyboard()
                }
                binding.replyContainer.setVisibility(8)
                val viewModel = fragment.getViewModel()
                // The flag task is launched with false on the channel chat view model.
                BaseViewModel.launchInLifecycleScopeFromJava(viewModel, viewModel, ChannelChatFlagTask(viewModel, false, null))
                fragment.quotedMessage = null
            }

            10 -> (owner as MixedItemAdapter).onItemClick.invoke(target as ChatItemMenuModel)
            11 -> {
                val sa = SharedPrefsStore
                ShareBottomSheet.newInstance(
                    ShareModel(
                        channelAvatar = sa.getPrefs().getString("KEY_CHANNEL_AVATAR", "") as String,
                        channelName = sa.getPrefs().getString("key_channel_name", "") as String,
                        channelMpSlug = sa.getPrefs().getString("KEY_CHANNEL_SLUG", "") as String,
                        messageId = owner as String,
                        source = "messaging",
                        type = "internal",
                        userId = sa.getUserUid().toString(),
                        channelId = sa.getChannelId(),
                        verifyTick = sa.getPrefs().getString("KEY_CHANNEL_VERIFIED_IMG", "")?.let {
                            VerifiedTickBadge(it, null)
                        }
                    )
                ).display(
                    (target as ConversationFragment).getChildFragmentManager(),
                    "ShareBottomSheet"
                )
            }

            12 -> {
                val sa = owner as MultiTypeAdapter
                // bindingAdapterPosition is relative to this adapter's own items.
                (sa.listener as (Any?) -> Any?).invoke((target as StartedStepViewHolder).bindingAdapterPosition)
            }

            13 -> {
                val fragment = owner as TransactionDetailFragment
                val context = fragment.getContext()
                if (context != null) {
                    val time = (target as TransactionDetailBinding).dateLabel.text.toString()
                    val clipboardManager =
                        context.getSystemService("clipboard") as ClipboardManager
                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText(
                            "Tex",
                            time as CharSequence
                        )
                    )
                    // The toast is shown only when the fragment is still attached to a context.
                    ToastExt.showToast(fragment, fragment.getString(2132021867), 0)
                }
            }

            14 -> {
                val dialog = owner as SearchDialog
                val viewModel = dialog.getViewModel()
                viewModel.onSearch((target as SearchDialogBinding).searchView.text)
                // dismissAllowingStateLoss lets the dialog close even after state has been saved.
                dialog.dismissAllowingStateLoss()
            }

            15 -> {
                val adapter = owner as MultiTypeListAdapter
                // In this kind the adapter's payload holds the listener, not the row data.
                val listener = adapter.payload as e_2?
                if (listener != null) {
                    val pos = (target as PayoutTrackingViewHolder).getLayoutPosition()
                    val fragment = listener.b as PayoutTrackingFragment
                    // The holder's layout position indexes the fragment's trackings, so those must
                    // stay parallel to the rows.
                    val item = fragment.trackings[pos] as PayoutTrackingModel
                    val viewModel = fragment.viewModelLazy.value as PayoutTrackingViewModel
                    val id = item.getId()
                    val callback = PayoutCallback(fragment, 1)
                    BaseViewModel.launchInBackground(
                        viewModel,
                        BaseViewModel.createViewModelScope(viewModel, false, null, null, 63),
                        null,
                        PayoutRequestTask(viewModel, id, callback, null),
                        3
                    )
                }
            }

            16 -> {
                val fragment = owner as InboxFragment
                val viewModel = fragment.viewModelLazy.value as InboxViewModel
                val list = (target as MultiTypeItemAdapter).items
                // 17 selects the callback's action inside FragmentCallback.
                val listener = FragmentCallback(fragment, 17)
                BaseViewModel.launchInBackground(
                    viewModel,
                    BaseViewModel.createViewModelScope(viewModel, false, null, IndexedAction(29), 31),
                    null,
                    InboxUpdateTask(list, viewModel, listener, null),
                    3
                )
            }

            17 -> (owner as InBoxAdapter).onItemClick.invoke(v, target as InBoxModel)
            18 -> {
                val p = owner as SettingsFragment
                val viewModel = p.getViewModel()
                // The switch state is read on click and sent as the new setting value.
                val checked = (target as SettingsBinding).switchSecond.isChecked()
                BaseViewModel.launchInBackground(
                    viewModel,
                    BaseViewModel.createViewModelScope(viewModel, false, null, SettingsErrorAction(1), 31),
                    null,
                    UpdateSettingTask(viewModel, checked, null),
                    3
                )
            }

            19 -> (owner as MixedItemAdapter).onItemClick.invoke(target as String)
            20 -> (owner as MiniAppCacheAdapter).let { adapter ->
                (adapter.onItemClick as Function1<Any?, Any?>).invoke((target as MiniAppContentCachedModel).argument)
            }

            21 -> {
                val p = owner as MediaFragment
                val viewModel = p.getViewModel()
                // In this kind the target is the chosen report reason, kept until the submit.
                viewModel.queryFlow.value = target as String
            }

            22 -> {
                val fragment = owner as PremiumFilterDialog
                val viewModel = fragment.getViewModel()
                viewModel.onSearch((target as PremiumFilterBinding).searchView.text)
                // Same search-and-dismiss flow as kind 14, for the premium filter.
                fragment.dismissAllowingStateLoss()
            }

            23 -> (owner as MultiTypeAdapter).let {
                (it.listener as (Any?) -> Any?).invoke(target as TeviPremiumBenefitDetailModel)
            }

            24 -> {
                val displayModel = (owner as PremiumPackageAdapter).displayModel
                val fragment = target as PremiumFragment
                val viewModel = fragment.getViewModel()
                val activity = fragment.requireActivity()
                // The trace is started and stamped before the network and product checks, so it
                // starts even when displayModel or its product is null and no billing flow
                // launches.
                viewModel.purchaseTrace?.start()
                viewModel.purchaseTrace?.putMetric(
                    "start_buy_premium_time",
                    System.currentTimeMillis()
                )
                val connectivityManager =
                    MainApplication.appContext.getSystemService(
                        "connectivity"
                    ) as ConnectivityManager
                // With no active network, or no capabilities for it, isWifi is false and the trace
                // records "Mobile Network", so that label also covers offline.
                val activeNetwork = connectivityManager.activeNetwork
                val isWifi =
                    activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                        ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false

                if (isWifi)
                    viewModel.purchaseTrace?.putAttribute("connection_type", "Wifi")
                else
                    viewModel.purchaseTrace?.putAttribute("connection_type", "Mobile Network")

                viewModel.purchaseTrace?.putAttribute(
                    "user_id",
                    SharedPrefsStore.getUserUid().toString()
                )
                viewModel.purchaseTrace?.putAttribute(
                    "user_country",
                    SharedPrefsStore.getPrefs().getString(
                        "KEY_USER_COUNTRY",
                        ""
                    ) as String
                )
                if (displayModel != null) {
                    val product = displayModel.getProduct()
                    if (product != null) {
                        val offer = displayModel.getOffer()
                        val manager = viewModel.billingManager
                        val productParamsBuilder = ProductParamsBuilder(4, false)
                        productParamsBuilder.setProduct(product)
                        // The offer's token wins; without an offer, the product's first entry in h
                        // supplies it, and an empty or missing list leaves the token null.
                        val offerToken = offer?.b
                            ?: (product.h?.firstOrNull() as com.android.billingclient.api.j?)?.b
                        if (offerToken != null) {
                            // An offer token that is present but empty is rejected with
                            // IllegalArgumentException before it reaches the product params; a
                            // null token is skipped and the params are built without one.
                            if (TextUtils.isEmpty(offerToken)) {
                                throw IllegalArgumentException("offerToken can not be empty")
                            }
                            productParamsBuilder.offerToken = offerToken
                        }
                        val productParams = productParamsBuilder.build()
                        val paramsBuilder = PurchaseParams.newBuilder()
                        // The purchase carries exactly one product param, wrapped in a mutable
                        // ArrayList copy of a singleton list.
                        paramsBuilder.c = ArrayList(Collections.singletonList(productParams))
                        paramsBuilder.b = SharedPrefsStore.getUserUid().toString()
                        val params = paramsBuilder.m()
                        manager.client.launchBillingFlow(
                            activity,
                            params
                        )
                    }
                }
            }

            25 -> {
                val adapter = owner as ReportReasonAdapter
                // Storing the tapped reason and redrawing every row keeps a single reason marked.
                adapter.value = target as ReportPostContentModel
                adapter.notifyDataSetChanged()
            }

            26 -> {
                val button = owner as TeviButton
                val activity = target as QrCodeActivity
                // The first attempt pins the VIEW intent to this app's own package; if that start
                // throws, the catch repeats it without a package so any app that can handle the
                // text may open it.
                try {
                    val urlIntent =
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(button.getText().toString())
                        )
                    urlIntent.setPackage(
                        MainApplication.appContext
                            .getPackageName()
                    )
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    urlIntent.addFlags(268435456)
                    activity.startActivity(urlIntent)
                } catch (e: Exception) {
                    val urlIntent =
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(button.getText().toString())
                        )
                    // The fallback start is outside any try, so an exception here, such as no
                    // handler for the text, propagates out of onClick.
                    urlIntent.addFlags(268435456)
                    activity.startActivity(urlIntent)
                    e.printStackTrace()
                }
            }

            27 -> {
                val activity = owner as QrCodeActivity
                // The text may be null, and ScanCallback with 3 receives the copy result.
                ViewExtensions.copyToClipboard(
                    activity,
                    target as String?,
                    ScanCallback(activity, 3)
                )
            }

            28 -> {
                val adapter = owner as CreatePostFragment
                val links = adapter.getViewModel().postBody
                // Clearing links and the mini app both empties the attached-card data and hides
                // its card.
                links.setLinks(null)
                links.setMiniApp(null)
                (target as CreatePostBinding).cardView.setVisibility(8)
            }

            else -> {
                val adapter = owner as MultiTypeAdapter
                val contactName = adapter.items as java.util.ArrayList<*>
                val holder = target as PostItemViewHolder
                // The row is removed using the holder's absolute position, and the same position
                // is then reported to notifyItemRemoved, so the list and the adapter stay in step.
                contactName.removeAt(holder.getAbsoluteAdapterPosition())
                adapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition())
                // The listener receives the list after the removal.
                (adapter.listener as (Any?) -> Any?).invoke(adapter.items)
            }
        }
    }
}
