/*
 * Routes one-argument callbacks by selector for several screens: the live room's surface start,
 * PIN verification, chat send and upload progress, search keyword changes, token logins,
 * onboarding username checks, and the post editors' media and short-link results. The selector
 * decides what target, first and second are cast to and what type arg must be, so a mismatched
 * pairing throws ClassCastException. Every branch works through side effects on the screen, its
 * binding or its view models. invoke returns Unit for every selector, and an unknown selector does
 * nothing.
 */
package app.contest

import android.view.Surface
import android.view.View
import app.base.BaseViewModel
import app.contest.SwitchAction
import app.chat2.BindMessageEvent
import app.chat2.DmChatFragment
import chat.MessageBinder
import com.facebook.login.y_2
import com.ss.videoarch.liveplayer.VeLivePlayerConfiguration
import com.ss.videoarch.liveplayer.VeLivePlayerDef
import com.ss.videoarch.liveplayer.VideoLiveManager
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.ShortLinkDataModel
import com.drasavio.android.model.UserInfoModel
import com.drasavio.android.ui.account.menu.identification.IdentificationCodeVerificationFragment
import com.drasavio.android.ui.login.LoginFragment
import com.drasavio.android.ui.login.OnboardingFragment
import com.drasavio.android.ui.login.SignupFragment
import com.drasavio.commoncomponents.pinview.PinView
import common.BindingAction
import coroutines.FragmentScopes
import app.ui.binding.MessageComposerBinding
import databinding.OnboardingBinding
import app.ui.binding.PinEntryBinding
import databinding.PostEditorBinding
import app.ui.binding.MediaComposerBinding
import app.ui.binding.SearchListBinding
import app.ui.binding.SearchScreenBinding
import com.drasavio.android.data.remote.body.CreatePostBody
import handlers.DefaultErrorAction
import identification.SubmitVerificationJob
import identification.VerificationAction
import identification.VerificationErrorJob
import keyboard.KeyboardUtils
import app.concurrent.CoroutineLauncher
import onboarding.SocialLoginFragment
import login.UsernameAvailabilityCheck
import onboarding.UsernameCheckResultJob
import onboarding.UsernameInputJob
import app.post2.EditPostFragment
import app.post2.FeedCreatePostDialogFragment
import app.prefs.SharedPrefsStore
import explore.SearchListAction
import explore.SearchListFragment
import explore.SearchListJob
import search.SearchAction
import app.channels.SearchFragment
import search.SearchResultJob
import viewutil.ViewExtensions
import app.golive.LiveRoomFragment
import watch.LivePlayerObserver
import java.util.Locale

/**
 * The kinds of CallbackDispatcher that no code of the app constructs, moved out of it: merged
 * callbacks of the live player, identity verification, chat upload progress, search, social and
 * email login, onboarding and post editing (watch.LivePlayerObserver,
 * identification.*, viewutil.ViewExtensions, chat.MessageBinder, search.*, coroutines.FragmentScopes,
 * keyboard.KeyboardUtils, onboarding.*, com.facebook.login.y_2,
 * databinding.PostEditorBinding, explore.*). Their classes exist nowhere in the
 * tree, so this file stays out of the build. Kinds 21 and 22 call FeedCreatePostDialogFragment
 * members found nowhere. (Kinds 23 and 25,
 * the create and edit post screens' mini-app channel, and 28, the mini game's error handler, are back in
 * CallbackDispatcher.)
 */
class CallbackDispatcherLibraryKinds(
    val target: Any?,
    val selector: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (selector) {
            6 -> {
                val surface = arg as Surface
                val liveRoomFragment = target as LiveRoomFragment
                // The isPlayerStarted flag lets the surface callback start playback only once, so
                // a later surface leaves the existing manager alone. A null context skips setup
                // and leaves the flag false, which lets a later call try again.
                if (liveRoomFragment.isPlayerStarted.not()) {
                    val context2 = liveRoomFragment.context
                    if (context2 != null) {
                        // A new manager replaces the fragment's field. The config, observer, fill
                        // mode and surface are all set on it before the URL is given and play() is
                        // called.
                        liveRoomFragment.liveManager = VideoLiveManager(context2)
                        val configuration = VeLivePlayerConfiguration()
                        configuration.enableStatisticsCallback = true
                        configuration.enableLiveDNS = true
                        configuration.retryMaxCount = 200
                        liveRoomFragment.liveManager?.setConfig(configuration)
                        liveRoomFragment.liveManager?.setObserver(LivePlayerObserver(liveRoomFragment))
                        liveRoomFragment.liveManager?.setRenderFillMode(VeLivePlayerDef.VeLivePlayerFillMode.VeLivePlayerFillModeAspectFill)
                        liveRoomFragment.liveManager?.setSurface(surface)
                        // second is the preferred play URL. A null or empty second falls back to
                        // first, which may itself be null and is passed to setPlayUrl unchanged.
                        var str = second as String?
                        if (str == null || str.length == 0) {
                            str = first as String?
                        }
                        liveRoomFragment.liveManager?.setPlayUrl(str)
                        liveRoomFragment.liveManager?.play()
                        liveRoomFragment.isPlayerStarted = true
                    }
                }
            }
            10 -> {
                val code = arg as String
                val binding = target as PinEntryBinding
                // 8 is View.GONE, so any earlier error text is hidden on every change, even before
                // the code is complete.
                binding.errorText.visibility = 8
                // Verification runs only when the code is exactly 6 characters. Any other length
                // only clears the error.
                if (code.length == 6) {
                    val fragment = first as IdentificationCodeVerificationFragment
                    val viewModel = fragment.identificationViewModel()
                    // The PIN is read back from the PinView held in second; arg only decides
                    // whether to submit.
                    val pin = (second as PinView).text.toString()
                    val onSuccess = VerificationAction(fragment, 1)
                    val onError = BindingAction(18, fragment, binding)
                    // The submit job runs in a view-model scope whose error job is given the
                    // BindingAction. The job itself is given VerificationAction, built with 1.
                    BaseViewModel.launch(
                        viewModel,
                        BaseViewModel.createViewModelScope(viewModel, false, VerificationErrorJob(onError, null), DefaultErrorAction(21), 15),
                        null,
                        SubmitVerificationJob(viewModel, pin, onSuccess, null),
                        3
                    )
                }
            }
            11 -> {
                val fragment = target as DmChatFragment
                // The sent message replaces its entry in the adapter. Then the composer is reset:
                // the send button is hidden, the input is emptied, the reply bar is gone and the
                // view model leaves reply mode.
                fragment.messageAdapter?.updateMessage(first as LocalChatMessageModel)
                val binding = second as MessageComposerBinding
                ViewExtensions.setVisible(binding.sendButton, false)
                binding.messageInput.setText("")
                binding.replyContainer.visibility = 8
                fragment.chatViewModel().setReplyMode(false)
            }
            12 -> {
                val progress = arg as Float
                val binder = target as MessageBinder
                val model = second as LocalChatMessageModel
                val id = first as String
                // Exactly 100 is shown as 98 with isUploading still true, so the bubble stays in
                // its uploading state. For example, 42.5f is shown as 42.5f, while 100f is shown
                // as 98f.
                if (progress == 100.0f) {
                    binder.onEvent?.invoke(BindMessageEvent(model.copy(id = id, isUploading = true, progress = 98.0f), "onBindUploadUI"))
                } else {
                    binder.onEvent?.invoke(BindMessageEvent(model.copy(id = id, isUploading = true, progress = progress), "onBindUploadUI"))
                }
            }
            14 -> {
                val keyword = arg as String
                val binding = target as SearchScreenBinding
                // The tag hint shows only when the keyword is non-empty, appears in the list held
                // in first, and the hint is not disabled in preferences. 0 is View.VISIBLE and 8
                // is View.GONE.
                binding.tagHint.visibility = if (keyword.length > 0 && !SharedPrefsStore.isTagHintDisabled() && (first as List<*>).contains(keyword)) 0 else 8
                binding.emptyView.visibility = if (keyword.length == 0) 0 else 8
                val panel: View = binding.suggestionPanel
                // An open suggestion panel is closed, together with its title and list, on every
                // keyword change.
                if (panel.visibility == 0) {
                    panel.visibility = 8
                    binding.suggestionTitle.visibility = 8
                    binding.suggestionList.visibility = 8
                }
                val fragment = second as SearchFragment
                // The keyword "unlockall" matches in any case, so "UnlockAll" matches too. It is
                // searched only when user info exists and allowNsfw is true. A null user, or a
                // false or null allowNsfw, shows the NSFW prompt instead and skips the search.
                if (keyword.lowercase(Locale.ROOT) == "unlockall") {
                    val userInfo: UserInfoModel? = fragment.appViewModelLazy.value.userInfo.value
                    if (if (userInfo != null) userInfo.allowNsfw != true else true) {
                        fragment.feedViewModel().showNsfwPrompt(SearchAction(fragment, 2))
                    } else {
                        fragment.feedViewModel().setKeyword(keyword)
                        fragment.tagViewModelLazy.value.search(keyword)
                    }
                } else {
                    fragment.feedViewModel().setKeyword(keyword)
                    fragment.tagViewModelLazy.value.search(keyword)
                }
                // The result job is launched on every path, including after the prompt.
                FragmentScopes.launch(fragment, SearchResultJob(fragment, null))
                // An empty keyword hides the keyboard from the search field. A null edit text is
                // passed on as it is.
                if (keyword.length == 0) {
                    val context = fragment.requireContext()
                    val editText = (fragment.requireBinding() as SearchScreenBinding).searchView?.binding?.editText
                    KeyboardUtils.hideKeyboard(context, editText)
                }
            }
            15 -> {
                val token = arg as String
                val fragment = target as SocialLoginFragment
                // Kinds 15, 17 and 19 differ only in the fragment type and the SwitchAction code
                // (12, 14 or 15). second and first go to the SwitchAction unchanged, and either
                // may be null.
                fragment.loginWithToken(token, SwitchAction(fragment, 12, second as y_2?, first as String?))
            }
            17 -> {
                val token = arg as String
                val fragment = target as LoginFragment
                fragment.loginWithToken(token, SwitchAction(fragment, 14, second as y_2?, first as String?))
            }
            18 -> {
                val username = arg as String
                val binding = target as OnboardingBinding
                val fragment = second as OnboardingFragment
                // An empty username disables continue and resets the view model's username with
                // first. The input job and the availability check still run for the empty name.
                if (username.length == 0) {
                    binding.continueButton.isEnabled = false
                    fragment.onboardingViewModel().resetUsername(first as String?)
                }
                FragmentScopes.launch(fragment, UsernameInputJob(binding, username, null))
                val viewModel = fragment.onboardingViewModel()
                // The check for this username runs as UsernameCheckResultJob in a view-model scope
                // built with a UsernameAvailabilityCheck for the same name.
                CoroutineLauncher.launch(
                    BaseViewModel.createViewModelScope(viewModel, false, UsernameAvailabilityCheck(viewModel, username), null, 47),
                    null,
                    null,
                    UsernameCheckResultJob(viewModel, username, null),
                    3
                )
            }
            19 -> {
                val token = arg as String
                val fragment = target as SignupFragment
                fragment.loginWithToken(token, SwitchAction(fragment, 15, second as y_2?, first as String?))
            }
            // Applied only when the channel has a non-empty mini-app URL; a null model does
            // nothing.
            // Same logic as selector 14 for SearchListFragment and its binding.
            20 -> {
                val keyword = arg as String
                val binding = target as SearchListBinding
                binding.tagHint.visibility = if (keyword.length > 0 && !SharedPrefsStore.isTagHintDisabled() && (first as List<*>).contains(keyword)) 0 else 8
                binding.emptyView.visibility = if (keyword.length == 0) 0 else 8
                val panel: View = binding.suggestionPanel
                if (panel.visibility == 0) {
                    panel.visibility = 8
                    binding.suggestionTitle.visibility = 8
                    binding.suggestionList.visibility = 8
                }
                val fragment = second as SearchListFragment
                if (keyword.lowercase(Locale.ROOT) == "unlockall") {
                    val userInfo: UserInfoModel? = fragment.appViewModelLazy.value.userInfo.value
                    if (if (userInfo != null) userInfo.allowNsfw != true else true) {
                        // This differs from kind 14 only in using SearchListAction for the prompt
                        // and SearchListJob afterwards.
                        fragment.feedViewModel().showNsfwPrompt(SearchListAction(fragment, 2))
                    } else {
                        fragment.feedViewModel().setKeyword(keyword)
                        fragment.tagViewModelLazy.value.search(keyword)
                    }
                } else {
                    fragment.feedViewModel().setKeyword(keyword)
                    fragment.tagViewModelLazy.value.search(keyword)
                }
                FragmentScopes.launch(fragment, SearchListJob(fragment, null))
                if (keyword.length == 0) {
                    val context = fragment.requireContext()
                    val editText = (fragment.requireBinding() as SearchListBinding).searchView?.binding?.editText
                    KeyboardUtils.hideKeyboard(context, editText)
                }
            }
            21 -> {
                // arg becomes the post body's imageFiles. An empty list hides the image list,
                // shows the empty placeholder and relays out the content. With two images, the
                // list shows and the placeholder hides. The post button is refreshed either way.
                @Suppress("UNCHECKED_CAST")
                val images = arg as List<Nothing>
                (target as CreatePostBody).imageFiles = images
                val binding = first as MediaComposerBinding
                binding.imageList.visibility = if (images.isNotEmpty()) 0 else 8
                binding.emptyMedia.visibility = if (images.isEmpty()) 0 else 8
                if (images.isEmpty()) {
                    binding.contentLayout.requestLayout()
                }
                (second as FeedCreatePostDialogFragment).updatePostButton()
            }
            22 -> {
                // The original URL is cut at its first '?', so "a/@name?x=1" becomes "a/@name".
                // Because that contains "/@", it is shown as a profile link. A null model or URL
                // goes to the preview branch.
                val listOfURLobj = arg as ShortLinkDataModel?
                val url = listOfURLobj?.originalUrl?.substringBefore("?")
                val fragment = target as FeedCreatePostDialogFragment
                val text = first as String?
                if (url != null && url.contains("/@")) {
                    fragment.showProfileLink(url, text)
                } else {
                    val binding = second as MediaComposerBinding
                    // A link preview is shown only when the image list, link preview and channel
                    // preview are all not visible, so an existing attachment is never replaced.
                    if (binding.imageList.visibility != 0 && binding.linkPreview.visibility != 0 && binding.channelPreview.visibility != 0) {
                        fragment.showLinkPreview(text)
                    }
                }
            }
            // Follows the same rules as kind 22, for the edit post screen and its binding.
            24 -> {
                val shortLinkObj = arg as ShortLinkDataModel?
                val url = shortLinkObj?.originalUrl?.substringBefore("?")
                val fragment = target as EditPostFragment
                val text = first as String?
                if (url != null && url.contains("/@")) {
                    fragment.showProfileLink(url, text)
                } else {
                    val binding = second as PostEditorBinding
                    if (binding.imageList.visibility != 0 && binding.linkPreview.visibility != 0 && binding.channelPreview.visibility != 0) {
                        fragment.showLinkPreview(text)
                    }
                }
            }
        }
        return Unit
    }
}
