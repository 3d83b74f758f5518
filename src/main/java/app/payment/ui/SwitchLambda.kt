/*
 * Adapts one callback shape, taking an optional value and returning an optional result, to about
 * thirty unrelated screens by choosing a behaviour from caseId and applying it to the stored
 * target. Each case casts both target and the incoming value to the types it expects, so building
 * an instance with a mismatched pair fails with ClassCastException only when it is invoked. Most
 * cases act on the target, such as filling a field, toggling a view or showing a sheet, and return
 * Unit. Cases 7, 21 and the fallback instead return a Boolean, so they serve as match predicates.
 */
package app.payment.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.coroutineScope
import app.campaign.DeferredAction as FragmentSwitchAction
import app.adapters.MultiTypeAdapter
import app.dialogs.FlagSettingFunction
import app.chat2.ConversationTabFragment
import app.chat2.DeferredAction
import app.chat2.DmChatFragment
import app.chat2.UnreadConversationTabFragment
import app.chat3.MessageViewHolder
import app.feature.helpers.AppHelpers
import app.feed3.ListLoader
import app.fragment.DispatchRunnable
import app.fragment.OptionListFragment
import app.media.DelayedRunner
import app.notifications.GiftViewModel
import app.prefs.SecurePrefs
import app.privacy.PrivacySettingsFragment2
import app.premium.PremiumViewModel
import app.ui.binding.DmFragmentBinding
import app.ui.binding.EditFormBinding11
import app.ui.binding.ListBinding2
import app.ui.binding.PostDetailBinding4
import app.ui.binding.RadioFormBinding2
import app.ui.binding.RadioFormBinding
import app.ui.binding.SearchListBinding11
import app.ui.binding.SearchPageBinding2
import app.ui.binding.SearchScreenBinding5
import app.wallet.PayoutOptionsFragment
import app.wallet.TransactionHistoryFragment
import app.wallet.TransactionHistoryListFragment
import app.wallet.TransactionDetailFragment2
import app.cache.Converters
import app.billing.task.BillingMethodDetailFragment
import app.billing.task.BillingMethodDetailSheet
import app.billing.task.CountryDetailFragment
import app.channels.SearchViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.metrics.Trace
import com.drasavio.android.R
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.ChoiceModel
import com.drasavio.android.model.FollowerModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.MenuItemExtendModel
import com.drasavio.android.model.MessageReaction
import com.drasavio.android.model.MyCountryModel
import com.drasavio.android.model.PayoutOptionModel
import com.drasavio.android.model.SocketChatReactMessageModel
import com.drasavio.android.model.TransactionHistoryModel
import com.drasavio.android.ui.login.LoginEmailFragment
import com.drasavio.commoncomponents.utils.MoshiHelper
import inbox.InboxViewModel
import miniapp.MiniAppHelper
import miniapp.MiniAppPagerFragment
import org.json.JSONObject

/**
 * target is the captured receiver whose type depends on caseId; it is held for the life of the
 * lambda, so a fragment or binding stays reachable as long as the callback does.
 */
class SwitchLambda(
    val target: Any?,
    val caseId: Int
) : (Any?) -> Any?  {

    /**
     * The else branch catches every caseId without its own case, negative ones included, and
     * treats both values as FollowerModel.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            0 -> {
                val choice = o as ChoiceModel
                (target as PaymentOptionsDialog).getViewModel().contactEmail.value = choice.name
                Unit
            }

            1 -> {
                val option = o as PayoutOptionModel
                val dialog = target as ArrivalDateFragment
                // Dismisses before calling back, so the callback runs with the sheet already
                // closing; a null option id is passed on as an empty string.
                dialog.dismissAllowingStateLoss()
                dialog.onDateSelected?.invoke(option.id.orEmpty())
                Unit
            }

            // Enabled only when the text has a non-whitespace character: "" and "  " both disable
            // it, while " a" enables it.
            2 -> {
                (target as PostDetailBinding4).badgeIcon.isEnabled =
                    !(o as String).isBlank()
                Unit
            }

            3 -> {
                (target as DmFragmentBinding).iconFourth.isEnabled =
                    !(o as String).isBlank()
                Unit
            }

            4 -> {
                val conversation = o as LocalConversationsModel
                val fragment = target as ConversationTabFragment
                // The coroutine scope belongs to the view lifecycle, so the deferred action is
                // cancelled if the view is destroyed before it runs.
                DelayedRunner.launchDelayed(
                    fragment.viewLifecycleOwner.lifecycle.coroutineScope,
                    DeferredAction(3, fragment, conversation)
                )
                Unit
            }

            5 -> {
                val conversation = o as LocalConversationsModel
                val fragment = target as UnreadConversationTabFragment
                // Pauses avatar playback before the chat sheet opens on top of this list.
                fragment.avatarVideoBinder?.pauseAll()
                val chatId = conversation.id.orEmpty()
                val chatroom = conversation.channelSlug.orEmpty()
                // A serialization failure is logged and swallowed, so the chat still opens, with
                // an empty string in place of the conversation JSON.
                val chatItemString = try {
                    MoshiHelper.getMoshiHelper()
                        .adapter(LocalConversationsModel::class.java)
                        .toJson(conversation)
                } catch (e: Exception) {
                    Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                    ""
                }
                DmChatFragment.newInstance(
                    chatId,
                    chatroom,
                    chatItemString,
                    false,
                    FlagSettingFunction(10)
                ).show(fragment.childFragmentManager)
                Unit
            }

            6 -> {
                val position = o as Int
                (target as SearchPageBinding2).pager.currentItem = position
                Unit
            }

            7 -> {
                val reaction = o as MessageReaction
                val reactMessage = target as SocketChatReactMessageModel
                reaction.userId == reactMessage.reactorUserId
            }

            8 -> {
                val country = o as MyCountryModel
                val fragment = target as PayoutOptionsFragment
                // The "y" tag lookup stops repeated taps from stacking a second country sheet
                // while one is still attached.
                if (fragment.childFragmentManager.findFragmentByTag("y") == null) {
                    val detailFragment = CountryDetailFragment(country)
                    detailFragment.onDismiss = FragmentSwitchAction(fragment, 15)
                    detailFragment.show(fragment.childFragmentManager, "y")
                }
                Unit
            }

            9 -> {
                val menuItem = o as MenuItemExtendModel?
                val params = JSONObject()
                val fragment = target as TransactionDetailFragment2
                val bonusModel = fragment.detailModel?.bonusModel
                // org.json drops the key when the value is null, so without a bonus model
                // userParam carries no transaction_id at all rather than a null entry.
                params.put(
                    "transaction_id",
                    if (bonusModel != null) {
                        bonusModel.id
                    } else {
                        null
                    }
                )

                // Nothing opens when the menu item or its targetUrl is null.
                if (menuItem?.targetUrl != null) {
                    try {
                        Converters.newMiniAppFragment(
                            urlMiniApp = menuItem.targetUrl,
                            nameMiniApp = menuItem.name.orEmpty(),
                            isShareAble = "https://drasavio.com/@${menuItem.slug}",
                            thumbMiniApp = menuItem.icon.orEmpty(),
                            idMiniApp = menuItem.appId.orEmpty(),
                            spaceId = menuItem.spaceId.orEmpty(),
                            appDes = "",
                            isVerified = if (menuItem.verified == true) "" else null,
                            isReuse = false,
                            userParam = params.toString()
                        ).show(
                            fragment.childFragmentManager,
                            "MiniAppBottomSheet"
                        )
                    } catch (e: Exception) {
                        // Any failure while building or showing the mini app is printed and
                        // swallowed, so the tap simply has no effect.
                        e.printStackTrace()
                    }
                }
                Unit
            }

            10 -> {
                val history = o as List<TransactionHistoryModel>
                val fragment = target as TransactionHistoryListFragment
                // Rebuilds the list from scratch and sets each header again, because the models
                // may carry headers from an earlier grouping.
                fragment.items.clear()
                val items =
                    ArrayList<TransactionHistoryModel>().apply {
                        addAll(history)
                    }
                // The first item always gets a full date header; every later item gets one only
                // when its year and month differ from the item before it. Example: items from 30
                // Mar, 31 Mar and 2 Apr get headers on the first and third only.
                items.forEachIndexed { index, item ->
                    item.header = ""
                    if (index == 0) {
                        item.header =
                            fragment.dateFormatter.formatDate(item.createdAt, "yyyy-MM-dd")
                    } else {
                        // items is a copy of history in the same order, so history[index - 1] is
                        // the item just before.
                        val time = history[index - 1].createdAt
                        val time2 = item.createdAt
                        if (fragment.dateFormatter.formatDate(time, "yyyyMM") !=
                            fragment.dateFormatter.formatDate(time2, "yyyyMM")
                        ) {
                            item.header =
                                fragment.dateFormatter.formatDate(item.createdAt, "yyyy-MM-dd")
                        }
                    }
                    fragment.items.add(item)
                }
                (fragment.binding as ListBinding2).container?.visibility =
                    if (fragment.items.isEmpty()) View.VISIBLE else View.GONE
                fragment.adapter?.notifyDataSetChanged()
                Unit
            }

            11 -> {
                val history = o as List<TransactionHistoryModel>
                val fragment = target as TransactionHistoryFragment
                // Same month-grouping pass as case 10, with the date formatting reached through
                // loadingDialog, which must be non-null here or the !! throws.
                fragment.transactions.clear()
                val items =
                    ArrayList<TransactionHistoryModel>().apply {
                        addAll(history)
                    }
                items.forEachIndexed { index, item ->
                    item.header = ""
                    if (index == 0) {
                        item.header =
                            fragment.loadingDialog!!.formatDate(item.createdAt, "yyyy-MM-dd")
                    } else {
                        val time = history[index - 1].createdAt
                        val time2 = item.createdAt
                        if (fragment.loadingDialog!!.formatDate(time, "yyyyMM") !=
                            fragment.loadingDialog!!.formatDate(time2, "yyyyMM")
                        ) {
                            item.header =
                                fragment.loadingDialog!!.formatDate(item.createdAt, "yyyy-MM-dd")
                        }
                    }
                    fragment.transactions.add(item)
                }
                (fragment.binding as ListBinding2).container?.visibility =
                    if (fragment.transactions.isEmpty()) View.VISIBLE else View.GONE
                fragment.adapter?.notifyDataSetChanged()
                Unit
            }

            12 -> {
                // A null page response is ignored, leaving the loader state unchanged.
                val response = o as BaseListDataResponse<*>?
                if (response != null) {
                    (target as ListLoader).applyPageResponse(response as BaseListDataResponse<out Any>)
                }
                Unit
            }

            13 -> {
                val text = o as String
                (target as SearchListBinding11).searchView.setTextField(text)
                Unit
            }

            14 -> {
                // Null responses are dropped before reaching the view model.
                val response = o as BaseListDataResponse<*>?
                if (response != null) {
                    (target as SearchViewModel).onPageLoaded(response)
                }
                Unit
            }

            15 -> {
                val choice = o as ChoiceModel
                (target as BillingMethodDetailFragment).getViewModel().bankName.value =
                    choice.name
                Unit
            }

            16 -> {
                val choice = o as ChoiceModel
                (target as BillingMethodDetailSheet).getViewModel().bankName.value = choice.name
                Unit
            }

            17 -> {
                val response = o as BaseListDataResponse<*>?
                if (response != null) {
                    val viewModel = target as InboxViewModel
                    // The first page is cached together with its total count
                    if (viewModel.page == 1) {
                        // Only page 1 is written to SecurePrefs, so the stored copy and count
                        // always reflect the start of the list; later pages go straight to
                        // onPageLoaded.
                        SecurePrefs.save(
                            InboxViewModel.notifyNormalEtagKey(), response.results
                        )
                        SecurePrefs.save(
                            InboxViewModel.notifyNormalEtagKey() + "count",
                            response.count ?: 0
                        )
                    }
                    // Runs after caching, so page 1 is saved even if onPageLoaded later changes
                    // viewModel.page.
                    viewModel.onPageLoaded(response)
                }
                Unit
            }

            18 -> {
                val viewModel = target as GiftViewModel
                // Writes the current value back into events without changing it.
                viewModel.events.value = viewModel.events.value
                Unit
            }

            19 -> {
                val list = o as List<*>
                val adapter = target as MultiTypeAdapter
                // The adapter list is replaced in place rather than reassigned, so it keeps the
                // same instance, and then the whole list is redrawn.
                adapter.items.apply {
                    clear()
                    addAll(list)
                }
                adapter.notifyDataSetChanged()
                Unit
            }

            20 -> {
                val message = o as String
                val fragment = target as LoginEmailFragment
                (fragment.binding2 as EditFormBinding11).subtitleText.visibility = View.GONE
                val binding = fragment.binding2 as EditFormBinding11
                binding.titleText.apply {
                    visibility = View.VISIBLE
                    // Only this exact message text is swapped for the localized resource; any
                    // other error is shown verbatim.
                    if (message == "Incorrect password. Please try again.") {
                        text = fragment.getString(R.string.password_incorrect)
                    } else {
                        text = message
                    }
                }
                Unit
            }

            21 -> {
                val channel = o as ChannelInformModel?
                (target as ChannelInformModel).id == channel?.id
            }

            22 -> {
                val bundle = o as Bundle?
                if (bundle == null) {
                    Unit
                } else {
                    val fragment = target as MiniAppPagerFragment
                    // The sheet is shown on the parent manager before this fragment dismisses
                    // itself, so it does not depend on the fragment being closed.
                    MiniAppHelper.showBottomSheet(bundle, fragment.parentFragmentManager)
                    fragment.dismissAllowingStateLoss()
                    Unit
                }
            }

            23 -> {
                val text = o as String
                // Empty text is ignored; otherwise the work is posted to the submit button's
                // queue, and nothing is posted if that button is null.
                if (text.isNotEmpty()) {
                    val fragment = target as OptionListFragment
                    (fragment.binding as RadioFormBinding).submitButton?.post(
                        DispatchRunnable(0, fragment, text)
                    )
                }
                Unit
            }

            24 -> {
                val menuItem = o as ChatItemMenuModel
                val holder = target as MessageViewHolder
                // Forwards the chosen menu item to the holder's long-press callback, if one is
                // set.
                holder.onLongPress?.invoke(menuItem)
                Unit
            }

            25 -> {
                val text = o as String
                (target as SearchScreenBinding5).searchView.setTextField(text)
                Unit
            }

            26 -> {
                val error = o as Throwable
                try {
                    // Analytics failures are swallowed so the trace below is still updated and
                    // stopped.
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext())
                        .logEvent("retry_verify_subscription_premium", com.bumptech.glide.LifecycleHelpers.emptyBundle())
                } catch (e: Exception) {
                    // No-op logging failure
                }
                val now = System.currentTimeMillis()
                val trace = target as Trace
                // The metric records the wall-clock stop time in epoch milliseconds, not a
                // duration.
                trace.putMetric("stop_check_subscription_premium_time", now)
                // A throwable without a message is recorded as "unknown".
                trace.putAttribute("error_message", error.message ?: "unknown")
                // Stopping ends this trace, so it takes no further metrics after this call.
                trace.stop()
                Unit
            }

            27 -> {
                val error = o as Throwable
                try {
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext())
                        .logEvent("verify_fail_subscription_premium", com.bumptech.glide.LifecycleHelpers.emptyBundle())
                } catch (e: Exception) {
                    // No-op logging failure
                }
                val now = System.currentTimeMillis()
                val viewModel = target as PremiumViewModel
                // Unlike case 26, the trace is not stopped here, and both writes are skipped when
                // checkTrace is null.
                viewModel.checkTrace?.putMetric("stop_buy_premium_time", now)
                viewModel.checkTrace?.putAttribute("error_message", error.message ?: "unknown")
                Unit
            }

            28 -> {
                val level = o as String
                (target as PrivacySettingsFragment2).showPrivacyLevel(level = level)
                Unit
            }

            else -> {
                // Match predicate: true when both followers share the same id.
                val follower = o as FollowerModel
                val other = target as FollowerModel
                follower.id == other.id
            }
        }
    }
}
