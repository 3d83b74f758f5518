/*
 * Implements a one-argument callback whose behavior is chosen by caseId. The first and second
 * fields hold the objects each case needs, and p1 is the value delivered when the callback fires.
 * Each case casts these to the types it expects, so a handler built with mismatched arguments
 * throws ClassCastException when invoked. An unlisted caseId does nothing. Every path that
 * completes returns Unit, so callers get no useful value back.
 */
package app.chat2



import app.base.launchIn
import app.base.safeScope
import app.ui.helpers.showToast
import app.fragment.FragmentViewModel
import app.chat2.DeferredAction
import app.common.RetryTask
import app.ui.binding.DetailScreenBinding2
import app.sessions.SessionsFragment
import app.account.tfa.PasscodeEntryFragment
import app.fragment.DispatchRunnable
import app.notifications.GiftViewModel
import app.wallet.PayoutAmountFragment
import app.wallet.ScreenActions
import app.wallet.PayoutSubmitAction
import app.premium.PremiumDialogFragment2

import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.PayoutOptionModel
import com.drasavio.android.model.QuotePayoutModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.model.TierPriceModel
import com.drasavio.android.ui.subscription.BecomeStargazerFragment

import java.util.UUID


/**
 * Callback shared by several screens; [caseId] selects the action performed with [first] and [second].
 */
class ResultHandler(
    val caseId: Int,
    val first: Any?,
    val second: Any?
): Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
       when(caseId){
           0->{
               // marks the message with the given id as failed
               val viewModel = first as ChatViewModel2
               // p1 is unused here; the UUID is matched against message ids through its string
               // form.
               val messageId = second as UUID
               // Builds a new list rather than editing in place: with three items where only the
               // second matches, the second is replaced by a copy and the other two are passed
               // through as the same objects.
               viewModel.submitList(viewModel.itemList.map { message ->
                   if (message is LocalChatMessageModel && message.id == messageId.toString()) message.copy(status = "ERROR") else message
               })
           }
           1->{
               // The same flow serves both conversation tabs. p1 is the new mute state, and
               // the toast text depends on it.
               val muted = p1 as Boolean
               val fragment = first as ConversationTabFragment
               fragment.stopSessionTimer()
               val conversation = second as LocalConversationsModel
               fragment.showToast(
                   if (muted) fragment.getString(2132020616, conversation.name)
                   else fragment.getString(2132020617, conversation.name)
               )
               // This mutates the shared conversation model before the adapter is updated, so
               // the adapter copies the updated flag.
               conversation.muted = muted
               fragment.conversationsAdapter.updateConversation(conversation)
           }
           2->{
               val muted = p1 as Boolean
               val fragment = first as UnreadConversationTabFragment
               fragment.stopSessionTimer()
               val conversation = second as LocalConversationsModel
               fragment.showToast(
                   if (muted) fragment.getString(2132020616, conversation.name)
                   else fragment.getString(2132020617, conversation.name)
               )
               conversation.muted = muted
               fragment.conversationsAdapter.updateConversation(conversation)
           }
           3->{
               val code = p1 as String
               // An empty code skips the payout request entirely.
               if (code.length != 0) {
                   val fragment = first as PayoutAmountFragment
                   val viewModel = fragment.getViewModel()
                   val method: AvailableMethodModel? = fragment.selectedMethod
                   // Falls back to an empty string when the fragment has no selectedMethodId.
                   val amount = fragment.selectedMethodId ?: ""
                   val option: PayoutOptionModel? = fragment.getViewModel().selectedMethod.value
                   // Without a selected option, the literal "saving" is sent as the option id.
                   val optionId = option?.id ?: "saving"
                   // second may be null, in which case the quote id is sent as an empty string.
                   val quoteId = (second as QuotePayoutModel?)?.id ?: ""
                   viewModel.submitPayout(
                       method, amount, code, optionId, quoteId,
                       PayoutSubmitAction(fragment, 1), ScreenActions(fragment, 6)
                   )
               }
           }
           7->{
               val muteState = (first as GiftViewModel).state
               // Writes the state's current value back to it before running the function held in
               // second; p1 is ignored.
               muteState.setValue(muteState.getValue())
               (second as () -> Any?).invoke()
           }
           14->{
               val action = second as () -> Any?
               val viewModel = first as FragmentViewModel
               // p1 is ignored; the function from second is wrapped in a RetryTask, which is
               // launched through launchIn on the view model itself.
               viewModel.launchIn(viewModel, RetryTask(viewModel, action, null))
           }
           // Sets the button text from a string resource of the dialog, formatted with p1 as its
           // argument.
           15->{
               (first as DetailScreenBinding2).primaryButton.text =
                   (second as PremiumDialogFragment2).getString(2132019140, p1 as String)
           }
           21->{
               val code = p1 as String
               // An empty passcode does nothing.
               if (code.length > 0) {
                   val fragment = first as SessionsFragment
                   val contentLayout = fragment.binding.coordinatorLayout
                   // Without a coordinatorLayout the code is dropped. Otherwise the dispatch is
                   // posted to the view's message queue and runs later, not during this call.
                   if (contentLayout != null) {
                       contentLayout.post(DispatchRunnable(fragment, second as PasscodeEntryFragment, code))
                   }
               }
           }
           25->{
               val contentShare = (first as ShareModel).contentShare
               // The callback in second runs only when the share model has content to share; p1 is
               // unused.
               if (contentShare != null) {
                   (second as (String) -> Any?).invoke(contentShare)
               }
           }
           27->{
               val subscriptionPackage = p1 as SubPackageNewModel?
               val price: TierPriceModel? = subscriptionPackage?.usdPricePackage
               // A null package, or one without a USD price, skips the subscription. second is
               // passed as the middle string argument, between the fragment's channel slug and the
               // price.
               if (price != null) {
                   val fragment = first as BecomeStargazerFragment
                   fragment.subscribeToTier(fragment.channelSlug, second as String, price)
               }
           }
       }
       return Unit
    }
}
