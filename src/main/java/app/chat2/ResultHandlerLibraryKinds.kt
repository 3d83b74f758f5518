/*
 * Routes one callback value to the screen it belongs to: the constructor's caseId chooses the
 * branch, and first and second carry that branch's own context, such as a fragment, a binding, a
 * request body or a list. Each branch casts p1, first and second to the types it expects and then
 * updates views, stores the value or launches a coroutine task. Nothing is kept between calls
 * except what the branches write into the objects they were given. A caseId with no branch of its
 * own goes to the passcode-hint branch at the end.
 */
package app.chat2

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import app.auth.CheckUsernameTask
import app.auth.ClearUsernameTask
import com.drasavio.android.ui.login.LoginFragment
import app.auth.ProfileViewModel
import app.auth.UpdateProfileTask
import app.auth.UsernameErrorHandler
import app.base.launchCatching
import app.base.launchIn
import app.base.launchWith
import app.base.safeScope
import app.ui.helpers.showToast
import app.channel.ChannelInviteFragment
import app.channel.ChannelQrFragment
import app.channel.ChannelShareFragment
import app.channel.ProfileQrFragment
import app.channel.UpdateChannelTask
import app.fragment.FragmentViewModel
import app.chat2.DeferredAction
import app.chat2.ConversationTabFragment
import app.chat2.UnreadConversationTabFragment
import app.common.RetryTask
import app.coroutine.launchDelayed
import app.coroutine.launchInLifecycle
import app.coroutine.lifecycleScopeOrNull
import app.databinding.DialogCreatePostBinding
import app.databinding.FragmentChannelQrBinding
import app.databinding.FragmentCreatePostBinding
import app.databinding.FragmentCreateSpaceBinding
import app.databinding.FragmentEditSpaceBinding
import app.databinding.FragmentEmailInputBinding
import app.databinding.FragmentMiniAppPickerBinding
import app.databinding.FragmentNotificationSettingsBinding
import app.databinding.FragmentOnboardingBinding
import app.databinding.FragmentProfileQrBinding
import app.databinding.FragmentSpaceLinkBinding
import app.databinding.FragmentTfaVerifyPasscodeBinding
import app.extensions.afterTextChanged
import app.extensions.loadImage
import app.invite.InviteFragment
import app.invitelist.InviteListAdapter
import app.locale.LocaleManager
import app.media.UriUtils
import app.miniapp.MiniAppCreatePostFragment
import app.miniapp.MiniAppPickerFragment
import app.miniapp.SelectMiniAppItemTask
import app.miniapp.UploadMiniAppMediaTask
import app.notification.MuteExpiredTask
import app.notifications.NotificationSettingsFragment
import notification.NotificationViewModel
import app.wallet.PayoutAmountFragment
import app.wallet.ScreenActions
import app.wallet.PayoutSubmitAction
import app.payout.PayoutTransactionFragment
import app.payout.WalletTransactionFragment
import app.post.ContentFocusListener
import app.post.CreatePostFragment
import app.post.PreviewLinkTask
import app.space.CreateSpaceFragment
import app.space.SaveSpaceTask
import app.spacesettings.EditSpaceFragment
import app.spacesettings.SpaceLinkFragment
import app.subscription.SubscriptionPackageDialog
import app.text.ClickableMovementMethod
import app.time.TimeProvider
import app.verify.EmailInputFragment
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.drasavio.android.data.remote.body.CreatePostBody
import com.drasavio.android.data.remote.body.ProfileBody
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.MiniAppCreatePostModel
import com.drasavio.android.model.NotificationMuteModel
import com.drasavio.android.model.PasscodeModel
import com.drasavio.android.model.PayoutOptionModel
import com.drasavio.android.model.QuotePayoutModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.model.TierPriceModel
import com.drasavio.android.model.TransactionFilterModel
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAVerifyPasscodeFragment
import com.drasavio.android.ui.login.OnboardingFragment
import com.drasavio.android.ui.subscription.BecomeStargazerFragment
import com.drasavio.commoncomponents.linkpreview.MetaData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The kinds of ResultHandler that no code of the app constructs, moved out of it: merged
 * callbacks of screens whose classes exist nowhere in the tree (wallet and payout filters, space
 * create, notification mute, Facebook sign-in, profile, onboarding, mini app post and picker,
 * create post, channel QR and invite, profile QR, email input, subscription package, TFA
 * passcode). Their classes exist nowhere in the tree, so this file stays out of the build.
 */
class ResultHandlerLibraryKinds(
    val caseId: Int,
    val first: Any?,
    val second: Any?
): Function1<Any?, Any> {

    /**
     * p1 is the value the callback delivers, and first and second must match the types that
     * caseId's branch casts them to, or the cast throws ClassCastException. The result is always
     * Unit.
     */
    override fun invoke(p1: Any?): Any {
       when(caseId){
           // p1 is an index into the TransactionFilterModel list in second. An index outside the
           // list throws, and a null key becomes an empty string.
           4->{
               val index = p1 as Int
               val fragment = first as WalletTransactionFragment
               // The filter popup is dismissed before the new filter is stored and the
               // transactions are reloaded with the same key.
               fragment.filterPopup?.dismiss()
               val key = ((second as ArrayList<*>)[index] as TransactionFilterModel).key ?: ""
               fragment.getViewModel().selectedFilter.k(key)
               fragment.getViewModel().loadTransactions(key, SimpleCallback(14))
           }
           // This branch mirrors case 4 for payouts: the index chooses a filter from second, and
           // the payout list is reloaded with that filter's key, or an empty string when the key
           // is null.
           5->{
               val index = p1 as Int
               val fragment = first as PayoutTransactionFragment
               fragment.filterPopup?.dismiss()
               val key = ((second as ArrayList<*>)[index] as TransactionFilterModel).key ?: ""
               fragment.getViewModel().selectedPayoutFilter.k(key)
               fragment.getViewModel().loadPayoutTransactions(key, SimpleCallback(16))
           }
           // The text in the binding's description input is handed to the view model before
           // SaveSpaceTask is launched with the SpaceModel from p1.
           6->{
               val space = p1 as SpaceModel
               val fragment = first as CreateSpaceFragment
               fragment.getViewModel().updateDescription((second as FragmentCreateSpaceBinding).descriptionInput.text)
               val viewModel = fragment.getViewModel()
               viewModel.launchInBackground(viewModel.safeScope(), null, SaveSpaceTask(space, null))
           }
           // A null mute model changes nothing. Otherwise the switch and the mute-until text both
           // follow isMuted.
           8->{
               val mute = p1 as NotificationMuteModel?
               if (mute != null) {
                   val binding = first as FragmentNotificationSettingsBinding
                   binding.muteSwitch.isChecked = mute.isMuted
                   val muteUntilText = binding.muteUntilText
                   muteUntilText.visibility = if (mute.isMuted) View.VISIBLE else View.GONE
                   // This reads back the visibility set on the line above, so the time text and
                   // the timer are handled only while the space is muted.
                   if (muteUntilText.visibility == View.VISIBLE) {
                       val fragment = second as NotificationSettingsFragment
                       val textView = fragment.getBinding().muteUntilText
                       if (textView != null) {
                           val time = mute.endedAt ?: TimeProvider.now()
                           val locale = LocaleManager.currentLocale()
                           // The end time is formatted as hours and minutes in the device's
                           // default time zone and current locale. If formatting throws, the text
                           // shows "--:--" instead.
                           val formatted = try {
                               val format = SimpleDateFormat("HH:mm", locale)
                               format.timeZone = TimeZone.getDefault()
                               format.format(time)
                           } catch (e: Exception) {
                               e.printStackTrace()
                               "--:--"
                           }
                           textView.text = fragment.getString(2132022898, formatted)
                       }
                       // A null endedAt falls back to the current time. The timer is only
                       // scheduled when the end lies after a fresh now(). Any earlier timer job is
                       // cancelled first, so only one stays pending. For an end 90 000 ms ahead,
                       // MuteExpiredTask runs about 90 s later. The job becomes null when the
                       // fragment has no lifecycle scope.
                       val endTime = mute.endedAt ?: TimeProvider.now()
                       if (endTime > TimeProvider.now()) {
                           fragment.muteTimerJob?.cancel(null)
                           fragment.muteTimerJob = fragment.lifecycleScopeOrNull()
                               ?.launchDelayed(endTime - Date().time, MuteExpiredTask(fragment, null))
                       }
                   }
               }
           }
           // The token from p1 goes to the login fragment's signInWithFacebook. Its answer is
           // handled by ActionCallback kind 8, which is given the fragment and second.
           9->{
               val token = p1 as String
               val fragment = first as LoginFragment
               fragment.signInWithFacebook(token, ActionCallback(8, fragment, second))
           }
           // The picked Uri is turned into a file path. That path is stored as the avatar thumb
           // only when the body already has an avatar. The profile update is launched either way.
           10->{
               val path = UriUtils.toPath(p1 as Uri)
               val body = first as ProfileBody
               body.avatar?.thumb = path
               val viewModel = second as ProfileViewModel
               viewModel.launchInBackground(viewModel.safeScope(true), null, UpdateProfileTask(viewModel, body, null))
           }
           // An empty username disables the continue button. A non-empty one does not re-enable it
           // here. For example, "sample" shows the counter "6/20".
           11->{
               val username = p1 as String
               val binding = first as FragmentOnboardingBinding
               if (username.length == 0) {
                   binding.continueButton.isEnabled = false
               }
               binding.usernameCounter.text = "${username.length}/20"
               val viewModel = (second as OnboardingFragment).getOnboardingViewModel()
               // A non-empty name is checked in a scope whose errors go to UsernameErrorHandler.
               // An empty name runs ClearUsernameTask instead.
               if (username.length > 0) {
                   viewModel.safeScope(false, UsernameErrorHandler(viewModel, username, null))
                       .launch(block = CheckUsernameTask(viewModel, username, null))
               } else {
                   viewModel.launchIn(viewModel, ClearUsernameTask(viewModel, null))
               }
           }
           // The loading view is hidden before the upload of the picked media starts in the
           // fragment's lifecycle scope.
           12->{
               val uri = p1 as Uri
               val fragment = first as MiniAppCreatePostFragment
               fragment.hideLoading()
               val miniApp = second as MiniAppCreatePostModel
               fragment.launchInLifecycle(UploadMiniAppMediaTask(miniApp, uri, fragment, null))
           }
           // p1 is the picked item's index. It is handed with the binding to
           // SelectMiniAppItemTask, which runs in the fragment's lifecycle scope.
           13->{
               val index = p1 as Int
               val binding = second as FragmentMiniAppPickerBinding
               val fragment = first as MiniAppPickerFragment
               fragment.launchInLifecycle(SelectMiniAppItemTask(binding, index, fragment, null))
           }
           // This branch does the same as case 6, but for the edit-space screen's binding and view
           // model.
           16->{
               val space = p1 as SpaceModel
               val fragment = first as EditSpaceFragment
               fragment.getViewModel().updateDescription((second as FragmentEditSpaceBinding).descriptionInput.text)
               val viewModel = fragment.getViewModel()
               viewModel.launchInBackground(viewModel.safeScope(), null, SaveSpaceTask(space, null))
           }
           // Empty text is stored as null in the post body. A link-preview task is launched on
           // every change.
           17->{
               val text = p1 as String
               (first as CreatePostBody).text = if (text.length == 0) null else text
               val fragment = second as CreatePostFragment
               fragment.launchInLifecycle(PreviewLinkTask(fragment, null))
           }
           // The preview metadata, or null, is stored in the post body. The link placeholder is
           // visible only while there is no metadata.
           18->{
               val data = p1 as MetaData?
               val binding = first as FragmentCreatePostBinding
               binding.contentInput.movementMethod = ClickableMovementMethod()
               (second as CreatePostBody).metaData = data
               binding.linkPlaceholder.visibility = if (data == null) View.VISIBLE else View.GONE
           }
           // applyPostConfig runs before the listeners are attached. The text watcher is a
           // ResultHandler of kind 17, whose first and second are the post body and the fragment,
           // matching case 17's casts.
           19->{
               val fragment = first as CreatePostFragment
               fragment.applyPostConfig()
               val binding = second as FragmentCreatePostBinding
               val contentInput: TextInputEditText = binding.contentInput
               val postBody = fragment.getViewModel().postBody
               contentInput.onFocusChangeListener = ContentFocusListener(binding, fragment, postBody)
               contentInput.afterTextChanged(ResultHandler(17, postBody, fragment))
               // The DeferredAction is posted to the input's message queue, so it runs after the
               // current pass rather than at once.
               contentInput.post(DeferredAction(7, contentInput, binding))
           }
           // This branch does the same as case 18, but for the create-post dialog's binding.
           20->{
               val data = p1 as MetaData?
               val binding = first as DialogCreatePostBinding
               binding.contentInput.movementMethod = ClickableMovementMethod()
               (second as CreatePostBody).metaData = data
               binding.linkPlaceholder.visibility = if (data == null) View.VISIBLE else View.GONE
           }
           // Uri.encode escapes characters such as spaces and ampersands, so the QR text stays a
           // single query value.
           22->{
               val qrText = p1 as String
               val qrImage: ShapeableImageView = (first as FragmentChannelQrBinding).qrImage
               // The QR text is encoded before it is put into the URL.
               val url = "https://api.qrcode.example/qr/v1/?text=${Uri.encode(qrText)}"
               val fragment = second as ChannelQrFragment
               qrImage.loadImage(url, fragment.imageLoader)
               // Only a parent that is a ChannelShareFragment is told that the QR code is ready.
               // Any other parent, or none, is skipped.
               val parentFragment: Fragment? = fragment.parentFragment
               (parentFragment as? ChannelShareFragment)?.onQrCodeReady()
           }
           // The text from p1 and the ChannelInformModel from second are handed to
           // UpdateChannelTask, which runs in the invite fragment's lifecycle scope.
           23->{
               val text = p1 as String
               val fragment = first as ChannelInviteFragment
               val channel = second as ChannelInformModel
               fragment.launchInLifecycle(UpdateChannelTask(fragment, channel, text, null))
           }
           // This builds the same encoded QR URL as case 22, using the profile fragment's image
           // loader. No parent fragment is notified.
           24->{
               val qrText = p1 as String
               val qrImage: ShapeableImageView = (first as FragmentProfileQrBinding).qrImage
               qrImage.loadImage(
                   "https://api.qrcode.example/qr/v1/?text=${Uri.encode(qrText)}",
                   (second as ProfileQrFragment).imageLoader
               )
           }
           // The submit button is enabled only when the email is non-empty and the view model
           // holds no verify error. For example, an empty email keeps it disabled even when there
           // is no error.
           26->{
               val email = p1 as String
               (first as FragmentEmailInputBinding).submitButton.isEnabled =
                   email.length > 0 && (second as EmailInputFragment).authViewModel.verifyError.value == null
           }
           // The selected package is stored on the dialog before the optional listener is invoked,
           // and the dialog is dismissed last.
           28->{
               val dialog = first as SubscriptionPackageDialog
               val selected = second as SubPackageNewModel
               dialog.selectedPackage = selected
               dialog.onPackageSelected?.invoke(selected)
               dialog.dismissAllowingStateLoss()
           }
           else->{
               // The hint row is shown only for a non-empty hint. The text is set even when the
               // hint is hidden, and a null hint is passed to the format string as it is.
               val passcode = p1 as PasscodeModel?
               val binding = first as FragmentTfaVerifyPasscodeBinding
               val hintText = binding.hintText
               val passcodeHint = passcode?.passcodeHint
               hintText.visibility = if (!passcodeHint.isNullOrEmpty()) View.VISIBLE else View.GONE
               binding.hintText.text =
                   (second as TFAVerifyPasscodeFragment).getString(2132023283, passcode?.passcodeHint)
           }
       }
       // Every branch ends here, so the callback's result is always Unit.
       return Unit
    }
}
