/*
 * Holds a deferred UI action: a zero-argument function that captures three untyped values and an
 * integer kind, and on invoke casts those values to the types that kind expects and runs one
 * branch. The branches cover many screens: event and feed entry, live-chat dialogs, direct
 * messages, payouts, login, mini-app and mini-game bridges, premium purchase, followers,
 * membership cancel, post menus and collection result wiring. Several branches do not finish the
 * work inline. They hand it to other deferred actions, result listeners or background tasks
 * launched in a view-model scope. The caller must pass values in the order and types the chosen
 * kind expects.
 */
package app.contest

import app.callback.DialogFactory.Companion as AlertDialogs
import analytics.AnalyticsTracker as Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import app.feature.helpers.AppHelpers
import app.base.BaseFragment2.Companion as FragmentAlerts
import app.base.BaseViewModel.Companion as ViewModelScopes
import app.ui.binding.DmFragmentBinding as ConversationBinding
import app.ui.binding.MainScreenBinding as EventItemBinding
import app.ui.binding.FollowerItemBinding
import app.ui.binding.ProfileEditBinding6 as PayoutBinding
import app.ui.binding.FeedLayoutBinding as PostCollectionsDetailBinding
import app.ui.binding.VideoFeedBinding as PostCollectionsViewerBinding
import app.ui.binding.MenuItemsBinding
import app.ui.binding.DetailScreenBinding2 as PremiumBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcasts
import app.live.ui.PinnedMessageDialog as ChatFragment
import app.live.ChatVisibleContentFragment as ChatMessagesFragment
import app.live.MessageDetailAction as MessageDialogAction
import app.live.MessageActionHandler as PinCommentPrimaryAction
import app.live.UnpinAction as PinCommentSecondaryAction
import app.collections2.ShowCollectionCoverSuspend as CollectionPostResultHandler
import com.facebook.login.LoginResult
import com.drasavio.android.game.model.MiniGameBuyItemModel
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.FollowerModel
import com.drasavio.android.model.PayoutOptionModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.TeviPremiumPackageDisplayModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity
import com.drasavio.android.ui.login.LoginEmailFragment
import com.drasavio.android.ui.login.LoginFragment
import com.drasavio.android.ui.login.SignupFragment
import com.drasavio.socket.model.MessageBodyPinCommentModel
import com.drasavio.socket.model.MessageDetailModel
import androidx.core.content.ContextCompat as ColorCompat
import app.chat2.DirectMessageAction as ConversationAction
import app.chat2.DirectMessageFragment as ConversationFragment
import app.chat2.DeferredAction as PairedAction
import app.subscription.TierRefreshCoroutine as EventResultHandler
import app.subscription.CreatorSubscriptionFragment as EventSheet
import app.subscription.TicketTabFragment as EventsFragment
import app.feed.DispatchLambda as FeedSwitchAction
import app.live.state
import com.drasavio.android.model.BalanceModel
import followers.FollowersFragment
import app.ui.helpers.AppUtils as Formatters
import app.ui.helpers.getFullUrl
import gameactions.GameAction
import grouplink.GroupLinkSheets
import app.callbacks.ActionInvoker as IndexedCallback
import kotlin.Pair
import kotlin.Unit
import kotlin.text.Charsets
import app.concurrent.CoroutineLauncher as Launcher
import app.media.AppLogger as AppLog
import miniapp.MiniAppFragment
import app.minigame2.SubmitRequestCoroutine as BuyItemTask
import app.minigame2.FeedConstants as MiniGameFragment
import app.minigame2.MiniGameViewModel2 as MiniGameViewModel
import org.json.JSONObject
import app.wallet.PayoutAmountFragment as PayoutFragment
import app.wallet.FetchDailyLimitCoroutine as SelectMethodTask
import app.adapter.PinMessageDialog as PinCommentDialog
import app.post3.PostDetailFragment
import app.post2.FeedCreatePostDialogFragment as PostOptionsSheet
import app.premium.PurchaseErrorHandler as PremiumErrorHandler
import app.premium.PremiumDialogFragment2 as PremiumFragment
import premium.PurchasePremiumTask
import app.events.LiveDetailViewerDialog as PromptFragment
import results.ResultListeners
import login.LoginFragment2 as SocialLoginFragment
import app.snackbar.MessageType as ToastStyle
import adapters.BindingAdapters as UiHelpers
import com.drasavio.android.model.EventModel
import com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment
import app.feed.HomeFeedFragment
import app.space.CollectionControllerCoroutine as ViewerPostResultHandler
import viewutils.Views
import app.action.StringValueCallback as WebValueCallback
import java.util.UUID
import androidx.fragment.app.DialogFragment
import app.membership.SubMemberDetailFragment
import app.membership.SubMemberRequestJob
import com.drasavio.android.model.SubMemberNewModel
import session.Session

/**
 * Deferred UI action; [kind] selects which branch runs with the three captured values.
 */
class SwitchAction(private val first: Any?, private val kind: Int, private val second: Any?, private val third: Any?) : Function0<Any> {
    /**
     * Each value is cast with a plain `as` when its branch runs, so a caller that passes the wrong
     * type for the kind gets a ClassCastException. Only branches 4, 11 and 16 wrap part of their
     * work in a try, and only that part is covered. Any kind not listed, such as 2, 3 or 17, falls
     * through to the else branch.
     */
    override fun invoke(): Any {
        when (kind) {
            // A null string is not treated as empty, because null?.length == 0 is false, so null
            // opens the event. Only a string of length zero shows the not-available fragment.
            1 -> {
                val str = first as String?
                val fragment = second as HomeFeedFragment
                if (str?.length == 0) {
                    ContentNotAvailableFragment().showSafely(fragment.childFragmentManager)
                } else {
                    val context = fragment.requireContext()
                    UiHelpers.openEvent(third as EventModel, context, str)
                }
            }




            // Builds a confirmation message that contains the user's name and colours only that
            // name. The name's range is found with indexOf. A null name gives the range 0 to 0, so
            // nothing is coloured. A name missing from the text gives -1, setSpan throws, and the
            // catch prints the trace, so no dialog appears.
            4 -> {
                val fragment = first as ChatFragment
                val model = second as MessageDetailModel
                val args = third as ChatMessagesFragment
                try {
                    val str = fragment.getString(2132017441, model.user.name)
                    val indexOf = str.indexOf(model.user.name ?: "")
                    val length = (model.user.name?.length ?: 0) + indexOf
                    val spannableString = SpannableString(str)
                    val colorPrimary = ColorCompat.getColor(fragment.requireContext(), 2131099769)
                    spannableString.setSpan(
                        ForegroundColorSpan(colorPrimary),
                        indexOf,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val string = fragment.getString(2132017455)
                    // The positive button runs this action later, when tapped. Nothing happens on
                    // negative, because onNegativeClick is null.
                    val confirmAction = MessageDialogAction(args, model, 1)
                    val cancelable = false
                    val childManager = args.childFragmentManager
                    // The "e" tag check keeps a second tap from stacking a duplicate dialog while
                    // one is still attached to this manager.
                    if (childManager.findFragmentByTag("e") == null) {
                        val dialog = AlertDialogs.newInstance("", null, string, cancelable)
                        dialog.messageSpannable = spannableString
                        dialog.onPositiveClick = { confirmAction.invoke() }
                        dialog.onNegativeClick = null
                        dialog.show(args.childFragmentManager, "e")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The two action objects are bound to the messages fragment before the dialog exists.
            // onConfirm forwards the dialog's argument to the primary action, and onUnpin runs the
            // secondary one.
            5 -> {
                val args = third as ChatMessagesFragment
                val primaryAction = PinCommentPrimaryAction(args, 0)
                val secondaryAction = PinCommentSecondaryAction(args, 1)
                val dlgPinComment = PinCommentDialog()
                dlgPinComment.pinComment = first as MessageBodyPinCommentModel
                dlgPinComment.onConfirm = { primaryAction.invoke(it) }
                dlgPinComment.onUnpin = { secondaryAction.invoke() }
                // The dialog goes on the chat fragment's parent manager, not on the messages
                // fragment that owns the actions.
                dlgPinComment.showIn((second as ChatFragment).parentFragmentManager)
            }

            6 -> {
                val uri = first as Uri
                // Only link paths that begin with "/g/" open the group-link sheet, and any other
                // URI does nothing. A missing "link_text" extra becomes an empty string.
                if (uri.path?.startsWith("/g/") == true) {
                    GroupLinkSheets.newSheet(
                        (second as Intent).getStringExtra("link_text") ?: "",
                        getFullUrl(uri)
                    )
                        .showDialog((third as MainActivity).supportFragmentManager)
                }
            }

            7 -> {
                val activity = second as PostCollectionsDetailActivity
                val binding = third as PostCollectionsDetailBinding
                // Registers a handler on the post-options sheet so that the result it reports is
                // processed against this activity and binding. The else branch does the same for
                // the viewer activity.
                val actor = CollectionPostResultHandler(activity, binding, null)
                ResultListeners.setOnResult(first as PostOptionsSheet, actor)
            }

            8 -> {
                val fragment = first as PromptFragment
                val string = fragment.resources.getString(2132019702)
                val sMessage = fragment.resources.getString(2132019684)
                val string2 = fragment.resources.getString(2132019653)
                // The three strings are the title, message and button text. The trailing false is
                // passed as the last flag. The button builds a new feed action of kind 24 from the
                // captured intent and context, and runs it only when tapped.
                FragmentAlerts.showMessageDialog(
                    fragment,
                    string,
                    sMessage,
                    string2,
                    { FeedSwitchAction(24, second as Intent, third as Context).invoke() },
                    false
                )
            }

            9 -> {
                // A fresh random UUID per send gives each outgoing message its own identifier.
                val uuid = UUID.randomUUID().toString()
                val fragment = first as ConversationFragment
                // The pending message is read here, before it is cleared below, so the send sees
                // the current draft. The three conversation actions use indices 2 to 4, one per
                // callback slot.
                fragment.getViewModel().sendMessage(
                    uuid,
                    (second as ChatItemMenuModel).target ?: "",
                    fragment.pendingMessage,
                    ConversationAction(fragment, 2),
                    ConversationAction(fragment, 3),
                    ConversationAction(fragment, 4)
                )
                val bindingCall = third as ConversationBinding
                // Once a reply has been sent, the reply bar is hidden only if it is currently
                // visible.
                if (bindingCall.replyBar.visibility == View.VISIBLE) {
                    UiHelpers.setVisible(bindingCall.replyBar, false)
                }
                fragment.pendingMessage = null
            }

            10 -> {
                // Commas are stripped before parsing, so "1,250.5" becomes 1250.5. Empty or
                // unparsable text falls back to 0.0.
                val value = (first as PayoutBinding).nameInput.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                (second as PayoutFragment).updateFeeDisplay(value, third as PayoutOptionModel)
            }

            11 -> {
                val fragment = first as PayoutFragment
                val viewModel = fragment.getViewModel()
                val methodInfo = second as AvailableMethodModel
                val trackingName = methodInfo.methodTrackingName() ?: ""
                // With no method selected, the id defaults to "saving". Only that id maps to the
                // "standard" speed, and any other id maps to "express".
                val optionModel = fragment.getViewModel().selectedMethod.state.value as PayoutOptionModel?
                val optionId = optionModel?.id ?: "saving"
                val speed = if (optionId == "saving") "standard" else "express"
                // The raw amount text goes into the event with its commas removed but unparsed, so
                // a blank field is sent as an empty string.
                val amount = (third as PayoutBinding).nameInput.text.toString().replace(",", "")
                app.wallet.WithdrawViewModel.sendWithdrawalEvent(
                    viewModel,
                    "method_selected",
                    trackingName,
                    amount,
                    speed,
                    null, null,
                    (fragment.getViewModel().balance.state.value as BalanceModel).amount.toString(),
                    null, null, 3120
                )
                val viewModel2 = fragment.getViewModel()
                val methodId = methodInfo.id ?: ""
                // Fetches data for the newly chosen method in a background scope. The display
                // updates below run at once and do not wait for it.
                Launcher.launch(
                    ViewModelScopes.createViewModelScope(viewModel2, false, null, null),
                    null,
                    null,
                    SelectMethodTask(viewModel2, methodId)
                )
                // The chosen method must be stored on the fragment before the try block, because
                // every label below reads fragment.methodInfo.
                fragment.methodInfo = methodInfo.methodInfo
                try {
                    val binding = fragment.binding as PayoutBinding
                    val currentMethodInfo = fragment.methodInfo
                    currentMethodInfo?.let {
                        // Both labels are reset with "0" and the method's currency until a new
                        // amount is computed.
                        binding.twentyFourthLabel?.text = fragment.resources.getString(2132023155, "0", it.currency.toString())
                        binding.twentyFifthLabel?.text = fragment.resources.getString(2132023155, "0", it.currency.toString())

                        val latestMethodInfo = fragment.methodInfo
                        val feeTemp = latestMethodInfo?.currency ?: "VND"
                        val exchangeValue = latestMethodInfo?.exchangeRate ?: 0.0
                        // With an exchange rate of 25000 and a null currency, the label reads "($1
                        // ≈ " plus the formatted 25000 plus " VND)". A null rate shows as 0.
                        binding.twentyThirdLabel?.text = "($1 ≈ ${Formatters.formatAmount(exchangeValue)} ${feeTemp})"
                    }
                    val editAmount = (binding.nameInput?.text?.toString() ?: "null").replace(",", "")
                    // An empty or unparsable field resets the amount to 0.0 rather than leaving the
                    // previous value.
                    fragment.updateFeeDisplay(editAmount.toDoubleOrNull() ?: 0.0, null)
                } catch (e: Exception) {
                    AppLog.error("Error updating payout method display: ${e.message}", *emptyArray<Any>())
                }
            }

            // Kinds 12 to 15 only forward the captured result and string to the matching
            // fragment's login method, with nothing extra added.
            12 -> {
                (first as SocialLoginFragment).facebookLoginClick(second as LoginResult, third as String)
            }

            13 -> {
                (first as LoginEmailFragment).submitLogin(second as String, third as String)
            }

            14 -> {
                (first as LoginFragment).loginWithFacebook(second as LoginResult, third as String)
            }

            15 -> {
                (first as SignupFragment).loginWithFacebook(second as LoginResult, third as String)
            }

            16 -> {
                val responseData = first as JSONObject
                val fragment = second as MiniAppFragment
                val callback = third as Function1<*, *>
                try {
                    val str = responseData.toString()
                    // Flag 2 is Base64.NO_WRAP, so the encoded payload has no line breaks. The
                    // Base64 alphabet also has no quote characters, so the text stays inside the
                    // single-quoted JavaScript string literal.
                    val jsonString = Base64.encodeToString(str.toByteArray(Charsets.UTF_8), 2)
                    AppLog.debug("evaluateJavascript ---- $jsonString", "", *emptyArray<Any>())
                    // If webView is null the call is skipped. Otherwise the script's return value
                    // is passed to the captured callback through the index-1 value callback.
                    fragment.webView?.evaluateJavascript("TeviJS.onJSCall('$jsonString')", WebValueCallback(1, callback) as android.webkit.ValueCallback<String>)
                } catch (e: Exception) {
                    AppLog.error("Error encoding JSON to Base64: ${e.message}", *emptyArray<Any>())
                }
            }


            18 -> {
                val responseData = first as JSONObject
                // The response object itself is changed to carry "call":"ok" before it is sent to
                // the page, so the caller's reference sees that change too.
                responseData.put("call", "ok")
                val fragment = second as MiniAppFragment
                fragment.sendToJs(responseData)
                val intent = Intent("COMMOM_EVENT_FILTER").apply {
                    putExtra("event", "balance_change")
                }
                // The local broadcast lets other registered receivers in the app refresh after the
                // purchase changes the balance.
                LocalBroadcasts.getInstance(AppHelpers.appContext()).sendBroadcast(intent)

                // A null map or a missing "amount" key makes toString() give the text "null", and
                // that text is sent in both analytics events.
                val map = third as Map<*, *>?
                Analytics.trackMonetizationEvent(
                    "mini_app_purchase",
                    starAmount = (map?.get("amount")).toString()
                )
                Analytics.track(
                    "mini_app_transaction",
                    mapOf(
                        Pair("transaction_type", "mini_app_purchase"),
                        Pair("transaction_amount", (map?.get("amount")).toString()),
                        Pair("app_id", fragment.miniAppId)
                    )
                )
            }

            19 -> {
                val fragment = first as PremiumFragment
                val packageCode = fragment.spaceName
                // With no package code the purchase is skipped silently. The background task
                // receives the view model, code, display package, activity and a result action
                // that updates the premium binding.
                if (packageCode != null) {
                    val viewModel = fragment.getViewModel()
                    val activity = fragment.requireActivity()
                    val onResult = PairedAction(10, fragment, third as PremiumBinding)
                    // The scope is built with its own premium error handler, so failures raised
                    // inside the purchase task go to that handler.
                    val scope = ViewModelScopes.createViewModelScope(viewModel, false, null, PremiumErrorHandler(1))
                    ViewModelScopes.launchInBackground(
                        viewModel,
                        scope,
                        null,
                        PurchasePremiumTask(viewModel, packageCode, onResult, second as TeviPremiumPackageDisplayModel, activity, null)
                    )
                }
            }

            20 -> {
                val anchor = (second as FollowerItemBinding).root
                val following = (third as FollowerModel).user
                val fragment = first as FollowersFragment
                // The follower's display name is formatted into the message. The snackbar is
                // anchored to the tapped row's root view.
                val message = fragment.getString(2132017448, following.displayName)
                FragmentAlerts.showSnackbar(fragment, anchor, message, ToastStyle.NORMAL)
            }

            21 -> {
                val binding = first as EventItemBinding
                // 8 is View.GONE and 0 is View.VISIBLE. Once subscribed, the locked layout is
                // swapped for the tab's content, as for a verified ticket.
                binding.layoutRoot.visibility = View.GONE
                binding.coordinator.visibility = View.VISIBLE
                val eventsFragment = third as EventsFragment
                val actor = EventResultHandler(eventsFragment, null)
                // After the content is revealed, the subscription sheet's eventual result is
                // routed to a handler bound to the events fragment.
                ResultListeners.setOnResult(second as EventSheet, actor)
            }

            22 -> {
                val creatorId = Session.getCreatorId()
                val subModel = first as SubMemberNewModel
                // With priceStar 100 and priceUSD 4.99, the value reads "100 TVS ($4.99)". The
                // reason is always sent empty.
                val subValue = "${subModel.priceStar} TVS (\$${subModel.priceUSD})"
                Analytics.track(
                    "membership_canceled",
                    mapOf(
                        Pair("creator_id", creatorId),
                        Pair("subscription_value", subValue),
                        Pair("reason", "")
                    )
                )

                // USD and star memberships both cancel through SubMemberRequestJob; on success it
                // refreshes the list and the sheet rebinds from selectedMember, so the callback
                // has nothing more to do, and a failure is printed by the scope.
                if (subModel.isUSD) {
                    val viewModel = (second as SubMemberDetailFragment).getViewModel()
                    val id = subModel.id ?: ""
                    val callback = { _: Boolean -> }
                    ViewModelScopes.launchInBackground(
                        viewModel,
                        ViewModelScopes.createViewModelScope(viewModel, false, null, null),
                        null,
                        SubMemberRequestJob(viewModel, id, callback)
                    )
                } else {
                    val viewModel = (second as SubMemberDetailFragment).getViewModel()
                    val id = subModel.id ?: ""
                    val callback = { _: Boolean -> }
                    ViewModelScopes.launchInBackground(
                        viewModel,
                        ViewModelScopes.createViewModelScope(viewModel, false, null, null),
                        null,
                        SubMemberRequestJob(viewModel, id, callback)
                    )
                }

                (third as DialogFragment).dismissAllowingStateLoss()
            }

            23 -> {
                val json = second as JSONObject
                val fragment = first as MiniGameFragment
                // The JSON is posted to the game before any check, so the game receives it even
                // when there is no item to buy.
                MiniGameFragment.postJson(fragment, json)
                val itemId = (third as MiniGameBuyItemModel).itemId
                // A purchase starts only when itemId is non-null and non-empty.
                if (itemId?.isNotEmpty() == true) {
                    val viewModel2 = fragment.viewModelDelegate.value as MiniGameViewModel
                    val gameAction = GameAction(fragment, 18)
                    val startCallback = IndexedCallback(12)
                    val doneCallback = IndexedCallback(13)
                    // The scope's error handler bundles the game action and the start callback
                    // with the view model. The done callback goes to the buy task itself, so
                    // success and failure take separate paths.
                    ViewModelScopes.launchInBackground(
                        viewModel2,
                        ViewModelScopes.createViewModelScope(
                            viewModel2,
                            false,
                            null,
                            ErrorForwardingHandler(gameAction, 28, startCallback, viewModel2)
                        ),
                        null,
                        BuyItemTask(viewModel2, itemId, doneCallback)
                    )
                }
            }

            24 -> {
                // A null owner flag counts as not owner.
                val isOwner = (first as PostModel).isOwner == true
                val target = second as PostDetailFragment
                if (isOwner) {
                    // The menu reads the latest post state from the view model, not the captured
                    // post, so the pinned and reply flags match what is currently shown.
                    val currentPostModel = target.getViewModel().postState.value as PostModel?
                    val discussTypePopupList = target.shareHelper
                    // If the owner popup is null, nothing is shown at all.
                    discussTypePopupList?.let { popup ->
                        val binding = popup.binding as MenuItemsBinding
                        // The third button's label is chosen from the post's pinned flag.
                        binding.thirdButton.text = target.getString(
                            if (currentPostModel?.pinned == true) 2132020897 else 2132021543
                        )
                        val allowReplyRoot =
                            currentPostModel?.replyAllowed == true
                        // The menu view is shown only when replies are explicitly allowed. A null
                        // post hides it.
                        Views.setShown(binding.menuView, allowReplyRoot)
                        popup.showAt(third as View)
                    }
                } else {
                    // For non-owners the sheet is given the current post before it opens at the
                    // tapped view. A null sheet skips both steps.
                    target.moreMenuSheet?.selection = target.getViewModel().postState.value
                    target.moreMenuSheet?.showAt(third as View)
                }
            }


            else -> {
                val viewerActivity = second as PostCollectionsDetailViewerActivity
                val binding2 = third as PostCollectionsViewerBinding
                val actor2 = ViewerPostResultHandler(viewerActivity, binding2, null)
                ResultListeners.setOnResult(first as PostOptionsSheet, actor2)
            }
        }
        // Every kind returns Unit, because the action is used only for its side effects.
        return Unit
    }
}
