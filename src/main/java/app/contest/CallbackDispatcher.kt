/*
 * Packs many different one-argument callbacks into one Function1 object. The integer selector,
 * fixed when the object is built, picks which body invoke runs, and target, first and second are
 * that body's captured values, cast back to the types it expects. Several bodies open a socket
 * with a stored IPv4 preference; others route HTTP error codes, upload progress, captcha tokens,
 * PIN input, channel info or saved tokens to the screen or view model held in target. Each body
 * finishes with Unit, and a cast that doesn't fit the chosen selector throws ClassCastException.
 */
package app.contest

import android.view.Surface
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.coroutineScope
import app.captcha.CaptchaManager2
import app.contest.SwitchAction
import app.event.jobs.CallbackInvoker
import app.base.BaseViewModel
import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.model.BuyItemErrorModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.TokenModel
import com.drasavio.android.model.UserInfoModel
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.android.ui.home.live.watchLive.PrecheckLiveActivity
import com.drasavio.android.ui.login.LoginEmailFragment
import com.drasavio.commoncomponents.pinview.PinView
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.live.create.CreateLiveCallback
import app.live.create.LiveSetupViewModel
import app.ui.binding.PinEntryBinding
import app.ui.binding.PinVerifyBinding
import app.action.GameSdkViewModel
import app.live.EventResultHandler
import app.live.LiveViewModel
import app.media.AppLogger
import app.logging.LogHelper
import app.minigame2.MiniGameViewModel
import app.minigame2.MiniGameViewModel2
import live.GoLiveIntentFactory
import retrofit2.HttpException
import app.password.ConfirmDialogAction
import app.password.PasswordFieldCallback
import app.password.PinVerifyFragment
import app.channel.PrecheckLambda
import app.prefs.SharedPrefsStore
import client.BaseSocketClient
import app.voting.VotingViewModel
import app.voting2.VotingViewerViewModel
import app.remote.calls.TokenRepository
import kotlin.jvm.internal.Ref
import java.util.Locale
import app.lifecycle.ViewModelUtils
import app.post2.ApplyChannelInformAction
import app.post2.ChannelInfoApplier
import app.post2.EditPostFragment
import app.post2.FeedCreatePostDialogFragment
import com.drasavio.android.model.ChannelInformModel

// The selector picks which callback body runs; target, first and second are its captured values.
class CallbackDispatcher(
    val target: Any?,
    val selector: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Takes first before selector and forwards them in the primary order, so
     * CallbackDispatcher(vm, "a", 0, "b") gets selector 0, first "a" and second "b".
     */
    constructor(target: Any?, first: String?, selector: Int, second: Any?) : this(target, selector, first, second)

    /**
     * The error handler of selectors 1 (GameSdkViewModel) and 28 (MiniGameViewModel): arg must be a
     * Throwable, and only an HttpException gets its body parsed and a message shown on second, cast
     * to [viewModelClass]; every throwable is logged after [logPrefix].
     */
    private fun handleError(arg: Any?, viewModelClass: Class<out BaseViewModel>, logPrefix: String): Any? {
        // A non-Throwable arg fails this cast before anything is logged.
        val throwable = arg as Throwable
        val httpError = throwable as? HttpException
        if (httpError != null) {
            // string() reads the whole error body, and an OkHttp body can be consumed only once.
            val errorBody = httpError.response()?.errorBody()?.string()
            // An empty or missing error body skips parsing, so h is null, no code callback runs
            // and the message shown is null.
            val h = if (errorBody != null && errorBody.length != 0) {
                try {
                    // A body that doesn't parse is logged and treated like an empty one, so h
                    // becomes null.
                    MoshiHelper.moshiHelper.adapter(BuyItemErrorModel::class.java).fromJson(errorBody)
                } catch (e: Exception) {
                    LogHelper.log("toObject: ", e.localizedMessage, "MoshiHelper")
                    null
                }
            } else {
                null
            }
            // Here target and first must be no-argument functions. EC0001 runs target, while
            // EC0002 and EC0003 both run first. A null or unlisted code runs neither.
            when (h?.code) {
                "EC0001" -> (target as () -> Unit).invoke()
                "EC0002" -> (first as () -> Unit).invoke()
                "EC0003" -> (first as () -> Unit).invoke()
            }
            // Shown for every HttpException, including unknown codes, after any code callback has run.
            BaseViewModel.showErrorMessageFromJava(viewModelClass.cast(second), false, h?.message, 0, 0, 13)
        }
        // Non-HTTP throwables reach only this log line and show no message; with the empty prefix
        // used by selector 1, the line starts with " ---".
        AppLogger.e("$logPrefix ---$throwable")
        return Unit
    }

    /**
     * Each unlisted selector falls to the else branch, including 6, 10 to 12, 14, 15, 17 to 22, 24
     * and anything above 28, so all of them need a MiniGameViewModel2 target.
     */
    override fun invoke(arg: Any?): Any? {
        when (selector) {
            // The connect arguments are first, then arg from the caller, then the force-IPv4 flag,
            // then second. The flag is read from preferences on every call and defaults to false,
            // so a changed preference applies to the next connect.
            0 -> ((target as ContestCreatorViewModel).dispatcher as BaseSocketClient).connect(first as String, arg as String, SharedPrefsStore.getBoolean("ENABLE_FORCE_IPV4_SOCKET", false), second as String)
            1 -> handleError(arg, GameSdkViewModel::class.java, "")
            // Same socket connect as selector 0, on the VotingViewModel's socket.
            2 -> ((target as VotingViewModel).connection as BaseSocketClient).connect(first as String, arg as String, SharedPrefsStore.getBoolean("ENABLE_FORCE_IPV4_SOCKET", false), second as String)
            // Same socket connect as selector 0, on the VotingViewerViewModel's socket.
            3 -> ((target as VotingViewerViewModel).socketClient as BaseSocketClient).connect(first as String, arg as String, SharedPrefsStore.getBoolean("ENABLE_FORCE_IPV4_SOCKET", false), second as String)
            // Runs when a render surface arrives; isMuted guards against creating a second
            // player if the surface is delivered again.
            4 -> {
                val surface = arg as Surface
                val newGoLiveActivity = target as NewGoLiveActivity
                if (newGoLiveActivity.isMuted.not()) {
                    val livePlayerManager = newGoLiveActivity.createLivePlayer()
                    newGoLiveActivity.livePlayer = livePlayerManager
                    livePlayerManager.setSurface(surface)
                    // Picks the play URL: second when it is non-empty, otherwise first, so a null
                    // or "" second falls back to first.
                    var str = second as String?
                    if (str == null || str.length <= 0) {
                        str = first as String?
                    }
                    newGoLiveActivity.livePlayer?.setPlayUrl(str)
                    newGoLiveActivity.livePlayer?.play()
                    // Set only after play has started, so the player is already running when the
                    // flag turns true.
                    newGoLiveActivity.isMuted = true
                }
            }
            5 -> ((target as LiveViewModel).socketClient as BaseSocketClient).connect(first as String, arg as String, SharedPrefsStore.getBoolean("ENABLE_FORCE_IPV4_SOCKET", false), second as String)
            7 -> {
                val code = arg as String
                val activity = target as PrecheckLiveActivity
                val model = second as EventModel
                // E005 opens the go-live screen for the event in second. E004 and E010 rerun the
                // request with first, using two PrecheckLambda callbacks that differ only by their
                // number. Any other code does nothing.
                when (code) {
                    "E005" -> activity.startActivity(GoLiveIntentFactory.createIntent(activity, false, model, null, null, null, 48))
                    "E004", "E010" -> activity.getViewModel().launchRequest(
                        first as String,
                        PrecheckLambda(activity, model, 2),
                        PrecheckLambda(activity, model, 1)
                    )
                }
            }
            8 -> {
                val banner = arg as String
                val body = target as CreateLiveBody
                // Mutates the captured body in place, so the banner stays set on that object after
                // createLive.
                body.images.banner = banner
                (first as LiveSetupViewModel).createLive(body, second as CreateLiveCallback)
            }
            9 -> {
                val model = arg as EventModel?
                BaseViewModel.showErrorMessageFromJava(target as LiveSetupViewModel, true, null, 0, 2132023127, 6)
                (second as ((String?, EventModel?) -> Any?)?)?.invoke(first as String?, model)
            }
            13 -> {
                val progress = arg as Float
                val callback = target as (LocalChatMessageModel) -> Any?
                val model = second as LocalChatMessageModel
                val id = first as String
                // Exactly 100 is reported as 98 while isUploading stays true, so 100.0 becomes
                // 98.0 and 42.5 passes through. Each update is a copy with the id from first.
                if (progress == 100.0f) {
                    callback.invoke(model.copy(id = id, isUploading = true, progress = 98.0f))
                } else {
                    callback.invoke(model.copy(id = id, isUploading = true, progress = progress))
                }
            }
            16 -> {
                val token = arg as String
                val fragment = target as LoginEmailFragment
                // The session timer is reset before the captcha starts, on every token received.
                fragment.resetSessionTimer()
                // The verify result is delivered through CallbackInvoker on the view lifecycle
                // scope, so it is tied to the fragment's view.
                val action = SwitchAction(fragment, 13, first as String?, second as String?)
                val authClient = fragment.captchaManager.value
                val activity = fragment.requireActivity()
                val scope = fragment.viewLifecycleOwner.lifecycle.coroutineScope
                (authClient as CaptchaManager2).startCaptcha(activity, scope, token, CallbackInvoker(action, 18))
            }
            23 -> {
                val channelBrowserObj = arg as ChannelInformModel?
                val urlMiniApp = channelBrowserObj?.miniAppUrl
                // Selectors 23 and 25 share this rule: a null model or a null or empty miniAppUrl
                // does nothing, and otherwise the apply step is launched with the fragment, the
                // model and first and second.
                if (urlMiniApp != null && urlMiniApp.length != 0) {
                    val fragment = target as FeedCreatePostDialogFragment
                    ViewModelUtils.launch(fragment, ChannelInfoApplier(fragment, channelBrowserObj, first as String?, second as String?, null))
                }
            }
            25 -> {
                val channelBrowserObj2 = arg as ChannelInformModel?
                val urlMiniApp2 = channelBrowserObj2?.miniAppUrl
                if (urlMiniApp2 != null && urlMiniApp2.length != 0) {
                    val fragment = target as EditPostFragment
                    ViewModelUtils.launch(fragment, ApplyChannelInformAction(fragment, channelBrowserObj2, first as String?, second as String?, null))
                }
            }
            26 -> {
                val tokenObj = arg as TokenModel?
                if (tokenObj != null) {
                    (target as TokenRepository).saveToken(
                        TokenModel(
                            accessToken = tokenObj.accessToken,
                            refreshToken = tokenObj.refreshToken,
                            rememberMe = (first as Ref.BooleanRef).element
                        )
                    )
                    // Runs after the save and only when accessToken is non-null; the refresh token
                    // alone never triggers it.
                    tokenObj.accessToken?.let { (second as (String) -> Any?).invoke(it) }
                }
            }
            27 -> {
                val code = arg as String
                val binding = target as PinEntryBinding
                // The error text is hidden on every change, whatever the length, before the length
                // check.
                binding.errorText.visibility = View.GONE
                // Verification starts only at exactly 6 characters. The code sent is read from the
                // PinView in second, not taken from arg.
                if (code.length == 6) {
                    val fragment = first as PinVerifyFragment
                    val purpose = fragment.getViewModel().verifyPurpose
                    val text: AppCompatEditText = second as PinView
                    // Only these two purposes verify, each with its own dialog and field callback
                    // numbers; any other purpose does nothing.
                    if (purpose == "VERIFY_TO_RESET_PASSWORD") {
                        fragment.getViewModel().verifyCode(text.text.toString(), ConfirmDialogAction(fragment, 2), PasswordFieldCallback(fragment, binding, 0))
                    } else if (purpose == "VERIFY_TO_CREATE_PASSWORD") {
                        fragment.getViewModel().verifyCode(text.text.toString(), ConfirmDialogAction(fragment, 3), PasswordFieldCallback(fragment, binding, 1))
                    }
                }
            }
            // Returns handleError's Unit directly, unlike selector 1, which falls through to the
            // final return.
            28 -> return handleError(arg, MiniGameViewModel::class.java, "MiniGameViewModel")
            else -> ((target as MiniGameViewModel2).socketHolder as BaseSocketClient).connect(first as String, arg as String, SharedPrefsStore.getBoolean("ENABLE_FORCE_IPV4_SOCKET", false), second as String)
        }
        return Unit
    }
}
