/*
 * A deferred no-argument action whose invoke switches on kind, casts first and second to the types
 * that branch expects, and runs one UI step. These steps open links from chat messages, send a
 * direct message, open chat dialogs, start payout and quote requests, hand premium coroutines to
 * ViewModelUtils, record a membership price, show a confirm dialog, forward post unlock clicks and
 * remove a scroll listener. Callers must pair each kind with matching argument types, or the casts
 * throw ClassCastException. Kinds with no branch, such as 4, 9 and 19 to 23, do nothing.
 */
package app.chat2

import android.content.Intent
import android.net.Uri
import android.view.View
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.QuotePayoutModel
import com.drasavio.android.model.AvatarModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.SessionModel
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAVerifyRecoveryEmailFragment
import com.drasavio.android.ui.home.feed.media.MediaViewActivity
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity
import com.drasavio.android.ui.login.FinishSignupFragment
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.facebook.login.LoginResult
import app.ui.binding.DmFragmentBinding
import app.ui.binding.PinVerifyBinding2
import app.ui.binding.SettingsToggleBinding2
import app.ui.binding.DetailScreenBinding2
import app.ui.binding.StatusInputBinding
import app.ui.binding.ScrollableListBinding2
import app.ui.binding.FormBinding5
import app.account.tfa.VerifyRecoveryEmailFragmentArgs
import app.ui.binding.PostDetailBindingBase
import adapters.BindingAdapters as ViewVisibility
import app.dialogs.FlagSettingFunction
import app.logging.LogUtils
import app.wallet.WalletFragment
import app.wallet.WalletCallback
import app.wallet.PayoutFlowCallback
import app.wallet.PayoutAmountFragment
import app.wallet.QuoteResultHandler
import app.billing.task.CountryDetailFragment as PayoutOptionsLoader2
import app.wallet.PayoutOptionsLoader
import app.wallet.PayoutRequestAutoOpenAction
import app.ui.stars.StarNotEnoughDialogBase
import login.SignInDialogFragment
import miniapp.MiniAppFragment
import miniapp.MiniAppActionRunner
import app.premium.PremiumDialogFragment2
import app.premium.ShowPremiumDialogContinuation as PremiumDialogFragment2Continuation
import app.premium.PremiumDialogFragment
import app.premium.ShowRocketSnackbarCoroutine
import app.lifecycle.ViewModelUtils
import app.ui.helpers.AppUtils
import utils.TimeUtils2
import app.date.DateTextFormatter
import app.prefs.SharedPrefsStore
import app.account.tfa.PasscodeEntryFragment
import app.sessions.SessionsFragment
import app.sessions.SessionAction
import app.subscription.MembershipPackagesFragment
import app.subscription.CreatorSubscriptionFragment
import app.subscription.SubscriptionListFragment
import app.subscription.MembershipTabsFragment
import app.membership.SubMemberDetailFragment
import app.bookmark.PurchaseActions
import app.callback.DialogFactory
import app.contest.SwitchAction
import app.feed5.PostViewHolder
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as ScrollListener
import app.minigame2.FeedConstants
import app.feed6.PostPhotoTripleCallback
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kind selects the branch in invoke; first and second are untyped, and their meaning and order
 * depend on that branch.
 */
class DeferredAction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit
{

    // Puts the binding in first and the fragment in second, the order the kind 1 branch casts them
    // in.
    constructor(fragment: DirectMessageFragment, binding: DmFragmentBinding) : this(1, binding, fragment)

    override fun invoke() {
        val secondArg = second

        val firstArg = first

        when (kind){

            // Kind 0: first is the chat message and second is the fragment that starts the viewer
            // activity.
            0-> {
                val link = firstArg as LocalChatMessageModel
                val fragment = secondArg as DirectMessageFragment
                val htmlText = link.htmlText

                // The HTML path runs only when htmlText is non-empty and parser is exactly "HTML".
                // Any other message is searched for a URL in its plain text, even if it has
                // htmlText.
                if (!htmlText.isNullOrEmpty() && link.parser == "HTML") {

                    // Only the first anchor is used: group 1 is the href and group 2 the inner
                    // text. For example, <a href='p'>Go</a> gives url "p" and link_text "Go". If
                    // there is no anchor, nothing happens.
                    Regex("<a[^>]*href=[\"']([^\"']*)[\"'][^>]*>(.*?)</a>").find(
                        link.htmlText ?: ""
                    )
                        ?.let { match ->
                            val url = match.groupValues.getOrNull(1)
                            val linkText = match.groupValues.getOrNull(2)

                            // Errors from parsing or from startActivity, for example when no app
                            // handles the intent, are printed and swallowed.
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                intent.putExtra("link_text", linkText)
                                fragment.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                } else {
                    val plainText = link.text ?: ""
                    // Matches an http or https scheme followed by non-space characters, so the URL
                    // ends at the first whitespace. Only the first match is opened.
                    val url =
                        Regex("""https?://[^\s/$.?#].[^\s]*""")
                            .find(plainText)
                            ?.value

                    if (!url.isNullOrEmpty()) {
                        try {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // Only the plain-text path adds FLAG_ACTIVITY_NEW_TASK, and only the
                            // HTML path adds the link_text extra.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            fragment.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }                }

            }

            // Kind 1: sends the typed text under a fresh random UUID as the message id, then
            // resets the input state.
            1-> {
                val messageId = UUID.randomUUID()
                val fragment = secondArg as DirectMessageFragment
                var viewModel = fragment.viewModel
                val binding =( firstArg as DmFragmentBinding)

                // localChatMessage is read here, before it is set to null below, so the value
                // attached to this send is passed through.
                viewModel.sendMessage(
                    messageId.toString(),
                    binding.messageInput.text.toString(),
                    fragment.localChatMessage,
                    ChatMenuActionHandler(2 , fragment , binding),
                    DirectMessageAction(fragment, 6),
                    DirectMessageAction(fragment, 7))
                // The text is cleared only after sendMessage has read it. Swapping these steps
                // would send an empty message.
                val editable = binding.messageInput.text
                editable?.clear()

                fragment.binding

                // Hides the empty-state layout once a message has been sent, and only if it is
                // currently visible.
                if (binding.emptyLayout.visibility == View.VISIBLE) {
                    ViewVisibility.setVisible(binding.emptyLayout, false)
                }
                // Clearing this means the next send does not carry the same attached message.
                fragment.localChatMessage = null

            }

            // Kind 2: actionConfirmed is set before close() runs, and the callback in second runs
            // after it.
            2-> {
                (firstArg as ChatViewModel2).actionConfirmed = true
                firstArg.close()
                (secondArg as () -> Unit).invoke()

            }

            // Kind 3: the chat dialog opens only when no fragment tagged "ChatDialogFragment" is
            // already shown, so repeated taps do not stack dialogs. pendingRequest is cancelled
            // only in that case.
            3-> {
                (firstArg as ConversationTabFragment).apply {
                if (childFragmentManager.findFragmentByTag("ChatDialogFragment") == null) {
                    pendingRequest?.cancel()
                    val model = secondArg as LocalConversationsModel
                    // A null id or slug becomes an empty string and is passed to newInstance
                    // unchanged.
                    val conversationId = model.id ?: ""
                    val channelSlug = model.channelSlug ?: ""
                    // If serialization fails, the error is logged and "" is passed, so the dialog
                    // still opens.
                    val modelJson = try {
                        MoshiHelper.moshiHelper.adapter(LocalConversationsModel::class.java).toJson(model)
                    } catch (e: Exception) {
                        LogUtils.logMessage("toJson: ", e.localizedMessage, "MoshiHelper")
                        ""
                    }


                    DmChatFragment.newInstance(
                        conversationId,
                        channelSlug,
                        modelJson, false, FlagSettingFunction(10)
                    ).show(childFragmentManager, "ChatDialogFragment")
                } }

            }

            // Kind 5: builds a PayoutOptionsLoader with the view model and three callbacks, then
            // runs it inside a scope launched without a loading indicator.
            5-> {

                (firstArg as WalletFragment).apply {
                    viewModel.safeScope(showLoading = false).launch { PayoutOptionsLoader(viewModel,
                        WalletCallback(firstArg, 3),
                        PayoutRequestAutoOpenAction(firstArg, 0) as () -> Unit,
                        PayoutFlowCallback( (secondArg as PayoutOptionsLoader2), 0) as (AvailableMethodModel) -> Unit
                    )() }
                }


            }

            // Kind 6: the amount is the raw input text, unchecked here. The method falls back to
            // "saving" when none is selected, and the available method id falls back to "".
            6->{

                val amount = (firstArg as PayoutAmountFragment).binding.nameInput.text.toString()
                val method =  firstArg.viewModel.selectedMethod.value?.id ?: "saving"
                val availableMethodId = (secondArg as AvailableMethodModel).id ?: ""

                firstArg.viewModel.requestQuote( availableMethodId,   amount , method, QuoteResultHandler(firstArg , secondArg, 1) as (QuotePayoutModel) -> Unit  )

            }

            // Kind 7: shows the image the signup fragment has selected on the status avatar.
            7->{
            (firstArg as StatusInputBinding).statusAvatar.setAvatar((secondArg as FinishSignupFragment).selectedImageUri)

            }

            // Kind 8: forwards the Facebook login result to the sign-in dialog.
            8-> {
                (firstArg as SignInDialogFragment).handleFacebookResult(secondArg as LoginResult)

            }

            // Kind 10: hands ViewModelUtils.launch a new coroutine object built from the binding
            // and fragment, with a null completion.
            10-> {
                ViewModelUtils.launch( (firstArg as PremiumDialogFragment2), PremiumDialogFragment2Continuation(secondArg as DetailScreenBinding2, firstArg, null))

            }


            // Kind 11: same pattern, using ShowRocketSnackbarCoroutine with the list binding.
            11-> {
                ViewModelUtils.launch( (firstArg as PremiumDialogFragment),
                    ShowRocketSnackbarCoroutine(firstArg, secondArg as ScrollableListBinding2, null))


            }

            // Kind 12: sets the fourth menu item's text to one of two string resources, chosen by
            // the stored premium flag.
            12-> {
                (firstArg as SettingsToggleBinding2).fourthMenuItem.run {
                    val isPremium = SharedPrefsStore.isTeviPremium
                    ViewModelUtils.setItemText(this , (secondArg as PasscodeEntryFragment).getString(if (isPremium) 2132019857 else 2132019856))
                }
            }

            // Kind 13: the session is stored as selected before either path runs. Premium users
            // get showOtherSourceDialog, and everyone else has the session removed at once, with
            // an empty string argument.
            13-> {
            (firstArg as SessionsFragment).apply {
                val session = secondArg as SessionModel

                viewModel.selectedSession = session
                if (SharedPrefsStore.isTeviPremium){
                    showOtherSourceDialog()
                } else{
                    viewModel.removeSessionItem(session, "", SessionAction(firstArg, 3) as () -> Unit)
                }

            }

            }

            // Kind 14: starts the purchase of the given package.
            14-> {
            (firstArg as MembershipPackagesFragment).purchasePackage(
                secondArg as SubPackageNewModel
            )

            }

            // Kind 15: logs the price as the raw input text along with the view model's previous
            // and suggested prices. It then records get-started step 1, runs onCompleted if one is
            // set, and dismisses last.
            15-> {
                analytics.AnalyticsTracker.track(
                    "set_membership_price", mapOf(
                        "price_stars" to (firstArg as FormBinding5).inputField.text.toString(),
                        "previous_price" to (secondArg as CreatorSubscriptionFragment).viewModel.previousPrice,
                        "suggested_price" to (secondArg as CreatorSubscriptionFragment).viewModel.suggestedPrice
                ))
                SharedPrefsStore.addGetStartedStep(1)

                (secondArg as CreatorSubscriptionFragment).onCompleted?.invoke()


                (secondArg as CreatorSubscriptionFragment).dismissAllowingStateLoss()

            }

            // Kind 16: builds a conversation model for the member's user, with no id, the current
            // time as lastActivityAt and isSubscriber true. It then opens a new chat dialog in the
            // subscription list's child fragment manager.
            16->{

               val user = (firstArg as SubMemberNewModel).user

               val conversationModel =  LocalConversationsModel(
                    name = user?.displayName,
                    avatar = user?.avatar?.thumb.let {
                        AvatarModel(thumb = it)
                    },
                    id = null,
                    lastActivityAt = System.currentTimeMillis(),
                    type = null,
                    channelSlug = user?.slug,
                    verifiedTickBadge = user?.verifiedTickBadge,
                    isSubscriber = true,

                )

                val modelJson = try {
                    MoshiHelper.moshiHelper.adapter(LocalConversationsModel::class.java).toJson(conversationModel)
                } catch (e: Exception) {
                    LogUtils.logMessage("toJson: ", e.localizedMessage, "MoshiHelper")
                    ""
                }

                // The conversation id is empty and a missing slug becomes "", so the chat is
                // addressed only by the user's slug.
                DmChatFragment.newChatInstance( "", user?.slug?:"" , modelJson, "", true, FlagSettingFunction(15)).show(
                    (secondArg as SubscriptionListFragment).childFragmentManager, "ChatDialogFragment"
                )
            }

            // Kind 17: the same as kind 16, except it passes FlagSettingFunction(16) and uses
            // MembershipTabsFragment's child fragment manager.
            17-> {
               val user = (firstArg as SubMemberNewModel).user

               val conversationModel =  LocalConversationsModel(
                    name = user?.displayName,
                    avatar = user?.avatar?.thumb.let {
                        AvatarModel(thumb = it)
                    },
                    id = null,
                    lastActivityAt = System.currentTimeMillis(),
                    type = null,
                    channelSlug = user?.slug,
                    verifiedTickBadge = user?.verifiedTickBadge,
                    isSubscriber = true,

                )

                val modelJson = try {
                    MoshiHelper.moshiHelper.adapter(LocalConversationsModel::class.java).toJson(conversationModel)
                } catch (e: Exception) {
                    LogUtils.logMessage("toJson: ", e.localizedMessage, "MoshiHelper")
                    ""
                }

                DmChatFragment.newChatInstance( "", user?.slug?:"" , modelJson, "", true, FlagSettingFunction(16)).show(
                    (secondArg as MembershipTabsFragment).childFragmentManager, "ChatDialogFragment"
                )
            }

            // Kind 18: sets the timer text from a string resource filled with "6" and the masked
            // recovery email. A null email passes null to the format.
            18-> {
            (firstArg as PinVerifyBinding2).run {
                    val fragment = secondArg as TFAVerifyRecoveryEmailFragment
                    // requireArguments throws when the fragment has no arguments. That error, like
                    // any other failure here, is printed and leaves the text unchanged.
                    try {
                        timerText.apply {
                            this.text = fragment.getString(
                                2132023267, "6",
                                VerifyRecoveryEmailFragmentArgs.fromBundle(fragment.requireArguments()).email?.let {
                                    AppUtils.maskEmail(
                                        it
                                    )
                                }
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            // Kind 24: uses the current time when the member has no endDate, then formats that
            // date into the dialog title.
            24-> {

                val endDate = (secondArg as SubMemberNewModel).endDate ?: TimeUtils2.currentTime()
                val date = DateTextFormatter.dateFormatter.formatDate(endDate, "dd LLLL, yyyy")

                // The confirm dialog has no negative button. Confirming runs a SwitchAction of
                // kind 22 that holds the member, the fragment and the dialog itself.
                val dialog = DialogFactory.createConfirmDialog(
                    title = (firstArg as SubMemberDetailFragment).getString(2132020773,date),
                    des = firstArg.getString(2132020793),
                    positive = firstArg.getString(2132020771),
                    negative = null
                ).apply {
                    onConfirm = SwitchAction( secondArg , 22 , firstArg , this ) as () -> Unit
                }

                dialog.show(firstArg .childFragmentManager, "e")

            }

            // Kind 25: returns early when the holder has no post. Otherwise it reports the post
            // id, then the unlock click with the adapter position, the post, the unlock type and a
            // verified flag.
            25 -> {
               val postModel =  (firstArg as PostViewHolder).getPost() ?: return
                firstArg.onPostClick?.invoke(postModel.id)
                // The verified flag is true only when the channel exists and isVerified() returns
                // true.
                firstArg.onUnlockClick?.invoke(firstArg.bindingAdapterPosition , postModel ,(secondArg as PostDetailBindingBase).unlockView.typeUnlock ,
                    (postModel.channel != null)  && (postModel.channel?.isVerified() == true)
                )

            }

            // Kind 27: detaches the given scroll listener from the video list.
            27-> {
            (firstArg as TeviVideoRecyclerView).apply{
                    this@apply.removeOnScrollListener(secondArg as ScrollListener)
            }
            }

            // Kind 28: passes the JSON object to FeedConstants.postJson along with the
            // FeedConstants instance.
            28->{
                FeedConstants.postJson(firstArg as FeedConstants, secondArg as JSONObject)
            }


        }


    }


}
