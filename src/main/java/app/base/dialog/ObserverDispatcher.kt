package app.base.dialog

import android.net.Uri
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.T_2
import androidx.lifecycle.U_2
import bindingflow.FlowFieldListener
import bindings.ActivityEventBinding
import bindings.DialogPayoutOptionBinding
import bindings.FragmentChannelInfoBinding
import bindings.FragmentConversationsBinding
import bindings.FragmentRevenueBinding
import bindings.FragmentShareLinkBinding
import bindings.FragmentTagInputBinding
import bindings.ItemRevenueStatisticBinding
import channel.ChannelInfoFragment
import app.chat2.ChatFragment
import chat.ConversationListFragment
import chat.ConversationsFragment
import chat.GroupChatFragment
import chat.GroupTypingResetTask
import app.base.dialog.MediaPickerFragment
import chat.TypingResetTask
import com.google.android.material.chip.Chip
import com.drasavio.android.R
import com.drasavio.android.base.OnMultipleEvent
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.CountryModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.MethodInfoModel
import com.drasavio.android.model.PayoutOptionModel
import com.drasavio.android.model.ReportRevenueDetailModel
import com.drasavio.android.model.SocketRoomOnlineModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.socket.model.MiniGameResultModel
import config.AppLinks
import confirm.ConfirmDialog
import core.ActionEvent
import core.ActionEventTask
import core.EventActivity
import app.adapter.EventListFragment
import app.base.BaseFragment2
import app.base.IndexedPayloadEvent as ItemEvent
import core.ItemEventTask
import core.launchRequest
import core.requestScope
import feed.FeedFragment
import files.FileListFragment
import handlers.DefaultHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lists.EntriesAdapter
import lists.ItemsAdapter
import main.AwaitReadyTask
import app.actions.DeepLinkAction
import minigame.MiniGameDialog
import minigame.ShowResultTask
import payment.CountryPickerDialog
import app.billing.task.MethodPickerDialog
import payment.PaymentListFragment
import posts.FeedViewModel
import publish.PublishState
import publish.PublishSuccess
import app.creator.earnings.RevenueFragment
import schedule.ApplyListTask
import schedule.ScheduleViewModel
import selection.SelectableAdapter
import app.chat2.ShareLinkFragment
import tags.TagInputFragment
import util.LifecycleUtils

/**
 * One collector shared by many flows; branch picks the handler and fixes what type target must be,
 * so a branch paired with the wrong target fails with a ClassCastException on first emit.
 */
class ObserverDispatcher(val target: Any, val branch: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                (value as? OnMultipleEvent)?.let {
                    if (it is ItemEvent) (target as ListDialog).onItemEvent(it.index, it.payload)
                }
            }

            1 -> {
                (value as? OnMultipleEvent)?.let {
                    if (it is ItemEvent) (target as OptionsDialog).onItemEvent(it.index, it.payload)
                }
            }

            2 -> {
                (value as? MiniGameResultModel).let {
                    val context = target as MiniGameDialog
                    // A close action dismisses with state loss allowed, so it still works after
                    // onSaveInstanceState; any other result, including null, goes to the result
                    // task once the dialog is started.
                    if (it?.data?.actionIsClose() == true) context.dismissAllowingStateLoss() else
                        LifecycleUtils.launchWhenStarted(context, ShowResultTask(it?.data, context, null))
                }
            }

            3 -> {
                val activity = target as ActivityEventBinding
                (value as? EventModel).let {
                    activity.channelName?.text = it?.channel?.name
                }
            }

            4 -> {
                val activity = target as MainActivity
                val simpleCountry = value as? Uri
                // Deep links that arrive before the main view model is ready are held by
                // AwaitReadyTask and replayed through DeepLinkAction; after that they are handled
                // at once.
                if (!activity.mainViewModel().isReady()) {
                    val viewModel = activity.mainViewModel()
                    viewModel.requestScope().launch(
                        block = AwaitReadyTask(viewModel, DeepLinkAction(activity, simpleCountry, 3), null)
                    )
                } else {
                    activity.handleDeepLink(simpleCountry)
                }
            }

            5 -> {
                (value as? Boolean)?.let {
                    val dialog = target as ConfirmDialog
                    dialog.onResult?.invoke(it)
                }
            }

            6 -> {
                (value as List<ReportRevenueDetailModel>).let {
                    val fragment = target as RevenueFragment
                    val binding = fragment.requireBinding() as FragmentRevenueBinding
                    // The header spacing depends on whether the comparison label is shown, so it
                    // must be applied before rows copy that visibility.
                    val padding = fragment.resources.getDimensionPixelSize(
                        if (binding.comparisonLabel.isVisible) 2131165583 else 2131165560
                    )
                    // Layout params are reassigned only when the height really differs, which
                    // avoids a relayout on every emission.
                    if (binding.headerSpace.height != padding) {
                        binding.headerSpace.layoutParams = binding.headerSpace.layoutParams.apply {
                            height = padding
                        }
                    }
                    // Reports beyond the number of prepared statistic bindings are skipped by
                    // getOrNull rather than failing.
                    it.forEachIndexed { index, report ->
                        val statisticsBinding =
                            fragment.statisticBindings.getOrNull(index) as ItemRevenueStatisticBinding?
                        statisticsBinding?.let { statistic ->
                            statistic.nameText.text = report.nameLocalize ?: report.description
                            statistic.valueText.text = report.display
                            statistic.percentText.isVisible = binding.comparisonLabel.isVisible
                            statistic.percentText.text = if (!report.lastDurationComparePercent.isNullOrEmpty()) {
                                // A negative percent such as "-12.5" is shown as "↓12.5%" in red;
                                // a positive "8" becomes "↑8%" in green.
                                if (report.lastDurationComparePercent.contains("-", false)) {
                                    statistic.percentText.setTextColor(
                                        ContextCompat.getColor(fragment.requireContext(), R.color.red_F31426)
                                    )
                                    "${report.lastDurationComparePercent.replace("-", "↓")}%"
                                } else {
                                    statistic.percentText.setTextColor(
                                        ContextCompat.getColor(fragment.requireContext(), R.color.green_37C36C)
                                    )
                                    "↑${report.lastDurationComparePercent}%"
                                }
                            } else {
                                // A missing or empty percent is shown as "↑0%" in green.
                                statistic.percentText.setTextColor(
                                    ContextCompat.getColor(fragment.requireContext(), R.color.green_37C36C)
                                )
                                "↑${0}%"
                            }
                        }
                    }
                }
            }

            7 -> {
                ((value as? List<String>)).let { listChip ->
                    listChip?.forEach { item ->
                        try {
                            // Each tag is handled on its own; an exception from one chip is logged
                            // and the remaining tags are still added.
                            val fragment = target as TagInputFragment
                            (fragment.requireBinding() as FragmentTagInputBinding).let {
                                val chip = View.inflate(
                                    fragment.context,
                                    R.layout.item_tag_jp, null
                                ) as Chip
                                chip.text = item
                                chip.isCloseIconVisible = true
                                // Closing a chip removes only that chip view from the group.
                                chip.setOnCloseIconClickListener { sender ->
                                    it.chipGroup.removeView(sender)
                                }
                                it.chipGroup.addView(chip)
                                // Scrolling is posted so it runs after the new chip has been laid
                                // out, letting the scroll reach the real bottom.
                                it.scrollView.post {
                                    it.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            8 -> {
                (value as? PublishState)?.let {
                    if (it is PublishSuccess) {
                        val fragment = target as FeedFragment
                        val vm = fragment.viewModelLazy.value as FeedViewModel
                        it.post?.let { item ->
                            if (!vm.posts.map { i -> i.id }.contains(item.id)) {
                                // New posts go to the top; a copy is submitted so the list handed
                                // over is not the one mutated later.
                                vm.posts.add(0, item)
                                vm.submitPosts(vm.posts.toList())
                            }
                        }
                    }
                }
            }

            9 -> {
                (value as? ChannelInformModel)?.let {
                    val fragment = target as ChannelInfoFragment
                    val binding = (fragment.requireBinding() as FragmentChannelInfoBinding)
                    // The images field is forced non-null here, so a channel without images
                    // throws.
                    binding.avatarView?.setAvatar(it.images!!.thumb)
                }
            }

            10 -> {
                val viewBinding = target as FlowFieldListener<*>
                val binding = viewBinding.listener.get()
                // When the held listener is gone, the field listener releases itself; the update
                // call below then does nothing.
                if (binding == null) {
                    viewBinding.listener.a()
                }
                binding?.l(viewBinding.listener.b, 0, viewBinding.listener.c)
            }

            11 -> {
                val lifecycleOwner = target as U_2
                withContext(
                    lifecycleOwner.b, T_2(lifecycleOwner, value, null)
                )
            }

            12 -> {
                val fragment = target as ShareLinkFragment
                val binding = (fragment.requireBinding() as FragmentShareLinkBinding)
                // A null value is appended as the text "null" after the base URL.
                binding.linkText.text = AppLinks.baseUrl() + (value as String?)
            }

            13 -> {
                (value as? List<*>).let {
                    val adapter = target as ItemsAdapter
                    adapter.submitData(it)
                }
            }

            14 -> {
                (value as? List<*>).let {
                    val adapter = target as EntriesAdapter
                    adapter.submitData(it)
                }
            }

            15 -> {
                (value as? OnMultipleEvent).let {
                    val activity = target as EventActivity
                    when (it) {
                        is ItemEvent -> com.bumptech.glide.e_2.J(activity, ItemEventTask(activity, it, null))
                        is ActionEvent -> com.bumptech.glide.e_2.J(activity, ActionEventTask(activity, it, null))
                    }
                }
            }

            16 -> {
                (value as? OnMultipleEvent).let {
                    if (it is ItemEvent) {
                        (target as BaseFragment2<*, *>).onCustomEvent(it.index, it.payload)
                    }
                }
            }

            17 -> {
                (value as List<Nothing>).let {
                    val fragment = target as FileListFragment
                    fragment.files.clear()
                    fragment.files.addAll(it)
                    fragment.adapter.notifyDataSetChanged()
                }
            }

            18 -> {
                (value as? PayoutOptionModel).let {
                    val dialog = target as DialogPayoutOptionBinding
                    // Only the ids "saving" and "fast" change the selection; any other id or null
                    // leaves both options as they are.
                    if (it?.id == "saving") {
                        dialog.fastOption.isSelected = false
                        dialog.savingOption.isSelected = true
                    } else if (it?.id == "fast") {
                        dialog.fastOption.isSelected = true
                        dialog.savingOption.isSelected = false
                    }
                }
            }

            19 -> {
                (value as List<Nothing>).let {
                    val activity = target as MediaPickerFragment
                    activity.loaded = true
                    activity.items.clear()
                    activity.items.addAll(it)
                    activity.adapter.notifyDataSetChanged()
                }
            }

            20 -> {
                val activity = target as ChatFragment
                // While isTyping is set, further input sends nothing, so one TYPING event goes out
                // per typing burst until the reset task clears the flag.
                if (!activity.isTyping) {
                    activity.sendEvent("TYPING")
                    activity.isTyping = true
                    // Any earlier reset job is cancelled first so only one timer can clear the
                    // flag.
                    activity.typingJob?.cancel()
                    activity.typingJob = activity.typingScope.launch(
                        block = TypingResetTask(activity, null)
                    )
                }
            }

            21 -> {
                val activity = target as GroupChatFragment
                // Same typing throttle as the one-to-one chat, using the group reset task.
                if (!activity.isTyping) {
                    activity.sendEvent("TYPING")
                    activity.isTyping = true
                    activity.typingJob?.cancel()
                    activity.typingJob = activity.typingScope.launch(
                        block = GroupTypingResetTask(activity, null)
                    )
                }
            }

            22 -> {
                (value as? SocketRoomOnlineModel)?.let {
                    val activity = (target as ConversationListFragment)
                    activity.adapter?.let { adapter ->
                        val userId = it.userId ?: ""
                        val lastOnlineAt = it.lastOnlineAt ?: 0L
                        // Update the conversation whose sender came online
                        val index = adapter.conversations.indexOfFirst { c -> c.sendId == userId }
                        if (index != -1) {
                            adapter.conversations[index].lastOnlineAt = lastOnlineAt
                            // The "update_online" payload lets the adapter rebind only the online
                            // state instead of the whole row.
                            adapter.notifyItemChanged(index, "update_online")
                        }
                    }
                }
            }

            23 -> {
                (value as? Boolean).let {
                    val fragment = target as ConversationsFragment
                    val binding = fragment.viewBinding() as FragmentConversationsBinding
                    // A null value is treated as not refreshing.
                    binding.swipeRefresh?.isRefreshing = it == true
                }
            }

            24 -> {
                val fragment = target as FragmentConversationsBinding
                // Any Number is accepted and truncated to Int; a null value throws.
                fragment.counterView.setCount((value as Number).toInt())
            }

            25 -> {
                (value as List<Nothing>).let {
                    val fragment = target as SelectableAdapter
                    (fragment.items as ArrayList<Any>).clear()
                    (fragment.items as ArrayList<Any>).addAll(it)
                    fragment.notifyDataSetChanged()
                }
            }

            26 -> {
                (value as List<MethodInfoModel>).let {
                    val fragment = target as MethodPickerDialog
                    val listData = ArrayList<AvailableMethodModel>()
                    // Each method is marked checked only when its slug equals the selected
                    // method's slug; with nothing selected, only methods whose slug is null are
                    // checked.
                    it.forEach { method ->
                        listData.add(
                            AvailableMethodModel(
                                name = method.name,
                                slug = method.slug,
                                isCheck = method.slug == (fragment.selectedMethod?.slug),
                                id = method.id,
                                data = method,
                                iconSrc = method.logo,
                                feeFlatAmount = method.feeFlatAmount,
                                feePercentRate = method.feePercentRate,
                                processingTimeNote = method.processingTimeNote
                            )
                        )
                    }
                    fragment.methods.clear()
                    fragment.methods.addAll(listData)
                    fragment.adapter.notifyDataSetChanged()
                }
            }

            27 -> {
                (value as List<CountryModel>).let {
                    val fragment = target as CountryPickerDialog
                    fragment.allCountries.clear()
                    fragment.allCountries.addAll(it)
                    // findLast marks the last country with the selected alpha when the code occurs
                    // more than once.
                    val item = fragment.allCountries.findLast { c -> (c as CountryModel).alpha == fragment.selectedAlpha }
                    item?.checked = true
                    // countries is added to without being cleared, so a second emission appends
                    // every country again.
                    fragment.countries.addAll(fragment.allCountries)
                    fragment.adapter.notifyDataSetChanged()
                }
            }

            28 -> {
                val fragment = target as PaymentListFragment
                fragment.adapter.items.clear()
                fragment.adapter.items.addAll(value as List<Nothing>)
                fragment.adapter.notifyDataSetChanged()
            }

            else -> { //29
                (value as? List<*>).let {
                    val dialog = target as ScheduleViewModel
                    // Errors from the list request go to DefaultHandler created with 29, matching
                    // this branch.
                    dialog.launchRequest(
                        dialog.requestScope(onError = DefaultHandler(29)),
                        block = ApplyListTask(it, dialog, null)
                    )
                }
            }
        }
    }
}
