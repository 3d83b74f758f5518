/*
 * Builds the login screen and sends each sign-in choice to its provider: Google, Facebook, Twitter
 * through Firebase, ExtraLoginDialog, the TikTok activity, the LINE SDK, and the email or phone
 * input dialogs. Provider results come back through the three activity-result launchers, the
 * Facebook CallbackManager or Firebase task listeners, and reach the loginWith methods, which pass
 * credentials and callback objects to LoginViewModel. The KEY_LAST_LOGIN preference is written on
 * every choice and read in onDataReady to mark the method used last. The showAppBar argument
 * switches between two layouts and decides whether caches are cleared and startup work runs.
 */
package com.drasavio.android.ui.login

import androidx.core.os.bundleOf
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope
import auth.ActivityResultHandler
import auth.CredentialAction
import auth.CredentialPairAction
import auth.CredentialTripleAction
import login.TelegramAuthFragment as ExtraLoginDialog
import auth.FacebookResultAction
import auth.FragmentAction
import auth.LoginClickListener
import auth.LoginFailureListener
import auth.LoginFragmentArgs
import auth.LoginInitTask
import login.UserLoginDialog as LoginInputDialog
import auth.LoginSuccessListener
import login.AuthViewModel as LoginViewModel
import auth.SpanClickAction
import auth.ViewModelCallback
import app.base.BaseFragment
import app.base.BaseViewModel
import app.event.jobs.CallbackInvoker as CaptchaCallback
import app.captcha.CaptchaManager as CaptchaHandler
import app.captcha.CaptchaManager2 as GeetestCaptchaHandler
import app.notifications.ClickRouter as BindingClickListener
import androidx.navigation.NavArgsLazy
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.geetest.captcha.GTCaptcha4Client
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import com.drasavio.android.R
import com.drasavio.android.ui.MainActivity
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import app.ui.binding.MethodDetailBinding2 as FragmentLoginBinding
import app.luckywheel.LuckyWheelServiceLocator as DependencyProvider
import java.util.concurrent.Executors
import lineconfig.LineChannelConfig as LineConfigBuilder
import linestate.LineSdkInitState as LineEncryptorState
import lineinit.LineSdkInitRunnable as LineKeyInitializer
import app.media.AppLogger
import producers.FactoryProducer
import producers.FragmentProducer
import androidx.core.content.res.ResourcesCompat as ColorResolver
import androidx.activity.result.contract.ActivityResultContracts
import app.prefs.ChatCache
import app.prefs.SecurePrefs
import app.prefs.SharedPrefsStore
import app.paging.StoreOwnerLambda as StoreProducer
import app.callbacks.ViewHelpers as TextSpans
import app.lifecycle.ViewModelUtils as UiHelpers
import viewext.setClickableText
import app.actions.MainViewModel as VerifyViewModel

/**
 * The binding and view model types come from BaseFragment, which calls onDataReady and
 * onNavigationResult on this class.
 */
class LoginFragment : BaseFragment<FragmentLoginBinding, LoginViewModel>() {
    /**
     * The view model is created lazily through the helper, so the first call to getViewModel
     * creates it.
     */
    val loginViewModel = run {
        val ownerProducer = FragmentProducer(this, 19)
        val factoryProducer = FactoryProducer(21, this, ownerProducer)
        UiHelpers.createViewModelLazy(this, LoginViewModel::class, StoreProducer(ownerProducer, 27), factoryProducer)
    }
    override fun getViewModel(): LoginViewModel = loginViewModel.value as LoginViewModel
    override fun getLayoutId(): Int = R.layout.fragment_login

    val verifyViewModel = run {
        val ownerProducer = FragmentProducer(this, 20)
        val factoryProducer = FactoryProducer(22, this, ownerProducer)
        UiHelpers.createViewModelLazy(this, VerifyViewModel::class, StoreProducer(ownerProducer, 28), factoryProducer)
    }
    /**
     * The captcha manager is created on first use, under a lock. Both verifyCaptcha and
     * onDestroyView cast it to the Geetest handler, so onDestroyView creates it even if no captcha
     * was shown.
     */
    val captchaManager: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 7))

    /**
     * The navigation arguments are read from the fragment's bundle on first access. loginState
     * returns that cached value each time.
     */
    val argsLazy = NavArgsLazy(LoginFragmentArgs::class, FragmentProducer(this, 18) as () -> Bundle)
    val loginState: LoginFragmentArgs get() = argsLazy.value as LoginFragmentArgs
    /**
     * googleSignInClient is set in onDataReady. The Google branch of onNavigationResult reads it,
     * so it depends on onDataReady having run first.
     */
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * callbackManager is replaced on each Facebook attempt and kept here so onActivityResult can
     * forward the result to it.
     */
    var callbackManager: CallbackManager? = null

    /**
     * The Activity Result API requires launchers to be registered before the fragment is created,
     * which is why they are field initializers. The number in each handler decides which result
     * path runs.
     */
    val lineLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))
    val googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))
    val tiktokLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2))

    /**
     * The Facebook SDK still returns its result through this legacy callback. Forwarding the
     * result to callbackManager is what triggers the callback registered in the Facebook branch.
     * The call does nothing if Facebook was never started.
     */
    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        callbackManager?.onActivityResult(i, i2, intent)
    }

    /**
     * When showAppBar is false, stored chat and secure data are cleared and every DialogFragment
     * in the activity is dismissed. Any exception is only printed, so the view setup below always
     * runs.
     */
    override fun onDataReady() {
        try {
            if (!loginState.showAppBar) {
                ChatCache.clearCache()
                SecurePrefs.clear()
                for (activity in requireActivity().supportFragmentManager.fragments) {
                    if (activity is DialogFragment) {
                        activity.dismissAllowingStateLoss()
                    }
                }
            }
        } catch (e11: Exception) {
            e11.printStackTrace()
        }

        val binding = this.binding
        val clickListener: View.OnClickListener = LoginClickListener(this, 1)
        binding.usdtAddressRow.setOnClickListener(clickListener)
        // showAppBar true shows dateCreatedRow, makes contactNameRow INVISIBLE (it keeps its
        // space) and hides usdtAddressRow. Setting false reverses all three.
        binding.dateCreatedRow.setVisibility(if (loginState.showAppBar) View.VISIBLE else View.GONE)
        binding.dateCreatedRow.btnLeft.setOnClickListener(LoginClickListener(this, 2))
        binding.dateCreatedRow.btnRight.setOnClickListener(BindingClickListener(binding, 6))
        binding.contactNameRow.setVisibility(if (loginState.showAppBar) View.INVISIBLE else View.VISIBLE)
        binding.usdtAddressRow.setVisibility(if (loginState.showAppBar) View.GONE else View.VISIBLE)
        // The two corp rows follow usdtAddressRow's visibility, so they must be set after it. They
        // are visible exactly when showAppBar is false.
        binding.corpNameRow.setVisibility(if (binding.usdtAddressRow.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
        binding.corpEinRow.setVisibility(if (binding.usdtAddressRow.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
        // Marks the login method used last time; the stored value is the method index plus one.
        val lastLoginIndex = SharedPrefsStore.getPrefs().getInt("KEY_LAST_LOGIN", 0) - 1
        // At most one marker row is shown. A missing key gives 0 - 1 = -1, so none are shown. For
        // example, choosing LINE (index 5) stores 6, and the next call shows methodNameRow.
        // Indexes 6 and 7 store 7 and 8, which match no row.
        binding.usdtNetworkRow.setVisibility(if (lastLoginIndex == 0) View.VISIBLE else View.GONE)
        binding.individualSsnRow.setVisibility(if (lastLoginIndex == 1) View.VISIBLE else View.GONE)
        binding.walletNameRow.setVisibility(if (lastLoginIndex == 2) View.VISIBLE else View.GONE)
        binding.phoneNumberRow.setVisibility(if (lastLoginIndex == 3) View.VISIBLE else View.GONE)
        binding.vaiAddressRow.setVisibility(if (lastLoginIndex == 4) View.VISIBLE else View.GONE)
        binding.methodNameRow.setVisibility(if (lastLoginIndex == 5) View.VISIBLE else View.GONE)
        // This applies the visibility changes at once, before the text spans are built.
        binding.executePendingBindings()
        val string = getString(R.string.login_sign_in_with_email)
        val string2 = getString(R.string.login_sign_in_with_email_content)
        val typefaceSpan = TeviTypefaceSpan(ColorResolver.getFont(requireContext(), R.font.sf_pro_display_medium))
        val materialTextView: MaterialTextView? = binding.emailRow
        if (materialTextView != null) {
            // string2 is made clickable inside string, using the medium font span and the given
            // color resource. Clicks on it go to SpanClickAction 4.
            TextSpans.setClickableSubstring(materialTextView, string, string2, 2131099705, false, typefaceSpan, SpanClickAction(this, 4))
        }
        val materialTextView2: MaterialTextView? = binding.emailRow
        if (materialTextView2 != null) {
            materialTextView2.setOnClickListener(LoginClickListener(this, 0))
        }
        val string3 = getString(R.string.login_sign_in_with_logo)
        val string4 = getString(R.string.login_sign_in_with_logo_content)
        val string5 = getString(R.string.login_sign_in_with_logo_endcontent)
        val materialTextView3: MaterialTextView? = binding.logoRow
        if (materialTextView3 != null) {
            // This text has two clickable parts between three strings, each with its own
            // SpanClickAction.
            materialTextView3.setClickableText(string3, string4, string5, 2131099650, SpanClickAction(this, 2), SpanClickAction(this, 3))
        }
        // Both provider sessions are signed out each time the screen is set up, so earlier
        // sessions are ended before a new attempt. The Google client is built with the web client
        // id so that its sign-in result carries an ID token and the email address.
        LoginManager.getInstance().logOut()
        val client = GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build())
        googleSignInClient = client
        if (client != null) {
            client.signOut()
        }
    }

    /**
     * i is the chosen login method, from 0 to 7. Before launching, every branch stores i + 1 under
     * KEY_LAST_LOGIN. A failed write is logged and the login still goes ahead. Values above 7
     * return without storing anything. Index 0 falls through to the Google flow at the end.
     */
    override fun onNavigationResult(i: Int, obj: Any?) {
        if (i != 0) {
            if (i == 1) {
                try {
                    val editor = SharedPrefsStore.getPrefs().edit()
                    editor.putInt("KEY_LAST_LOGIN", i + 1)
                    editor.apply()
                } catch (exception: Exception) {
                    AppLogger.logError("SharedPrefsHelper", "put", exception)
                    exception.printStackTrace()
                }
                getViewModel().showLoading()
                // A new CallbackManager is created for each attempt. registerCallback attaches the
                // result handler to that same instance, and onActivityResult forwards the result
                // to it.
                callbackManager = CallbackManager.Factory.create()
                LoginManager.getInstance().logInWithReadPermissions(this, callbackManager!!, FACEBOOK_PERMISSIONS)
                LoginManager.getInstance().registerCallback(callbackManager!!, FacebookLoginResultCallback(this, 16))
                return
            } else if (i == 2) {
                try {
                    val editor = SharedPrefsStore.getPrefs().edit()
                    editor.putInt("KEY_LAST_LOGIN", i + 1)
                    editor.apply()
                } catch (exception2: Exception) {
                    AppLogger.logError("SharedPrefsHelper", "put", exception2)
                    exception2.printStackTrace()
                }
                // Firebase runs the Twitter OAuth flow in its own activity. The include_email
                // parameter asks Twitter to return the address. Success goes to FragmentAction 0.
                // Failure goes only to LoginFailureListener.
                val newBuilder = OAuthProvider.newBuilder("twitter.com")
                newBuilder.addCustomParameter("include_email", "true")
                FirebaseAuth.getInstance().startActivityForSignInWithProvider(requireActivity(), newBuilder.build()).addOnSuccessListener(LoginSuccessListener(2, FragmentAction(this, 0))).addOnFailureListener(LoginFailureListener(0))
                return
            } else if (i == 3) {
                try {
                    val editor = SharedPrefsStore.getPrefs().edit()
                    editor.putInt("KEY_LAST_LOGIN", i + 1)
                    editor.apply()
                } catch (exception3: Exception) {
                    AppLogger.logError("SharedPrefsHelper", "put", exception3)
                    exception3.printStackTrace()
                }
                // The dialog's result callback must be set before it is shown, because the dialog
                // reports back through onAuthResult.
                val extraLoginDialog = ExtraLoginDialog()
                extraLoginDialog.onAuthResult = FragmentAction(this, 5)
                extraLoginDialog.showSafely(getChildFragmentManager())
                return
            } else if (i == 4) {
                try {
                    val editor = SharedPrefsStore.getPrefs().edit()
                    editor.putInt("KEY_LAST_LOGIN", i + 1)
                    editor.apply()
                } catch (exception4: Exception) {
                    AppLogger.logError("SharedPrefsHelper", "put", exception4)
                    exception4.printStackTrace()
                }
                // The TikTok result comes back through tiktokLoginLauncher's handler.
                val intent = Intent(requireContext(), LoginTikTokActivity::class.java)
                tiktokLoginLauncher.launch(intent, null)
                return
            } else if (i == 5) {
                try {
                    val editor = SharedPrefsStore.getPrefs().edit()
                    editor.putInt("KEY_LAST_LOGIN", i + 1)
                    editor.apply()
                } catch (exception5: Exception) {
                    AppLogger.logError("SharedPrefsHelper", "put", exception5)
                    exception5.printStackTrace()
                }
                resetSessionTimer()
                val context: Context = requireActivity()
                // The LINE parameters are read from the view model's current value and can be
                // null.
                val value = getViewModel().lineAuthParams.value as LineAuthenticationParams?
                val config = LineAuthenticationConfig(LineConfigBuilder("YOUR_LINE_CHANNEL_ID", context))
                // The LINE encryptor is prepared once, on a background thread.
                if (!LineEncryptorState.initializationStarted) {
                    // The flag is static and is set before the task is queued, so repeated taps
                    // start at most one encryptor initialization per process. It runs on a new
                    // single-thread executor so the main thread is not blocked.
                    LineEncryptorState.initializationStarted = true
                    Executors.newSingleThreadExecutor().execute(LineKeyInitializer(context.applicationContext))
                }
                // The config and params are passed under the extra keys that
                // LineAuthenticationActivity reads. The result returns through lineLoginLauncher.
                val intent = Intent(context, LineAuthenticationActivity::class.java)
                intent.putExtra("authentication_config", config)
                intent.putExtra("authentication_params", value)
                lineLoginLauncher.launch(intent, null)
                return
            } else if (i == 6) {
                try {
                    val editor = SharedPrefsStore.getPrefs().edit()
                    editor.putInt("KEY_LAST_LOGIN", i + 1)
                    editor.apply()
                } catch (exception6: Exception) {
                    AppLogger.logError("SharedPrefsHelper", "put", exception6)
                    exception6.printStackTrace()
                }
                val emailDialog = LoginInputDialog()
                // One dialog class serves both email and phone entry. KEY_TYPE_SCREEN picks the
                // mode.
                emailDialog.setArguments(bundleOf(Pair("KEY_TYPE_SCREEN", "TYPE_LOGIN_EMAIL")))
                emailDialog.showSafely(getChildFragmentManager())
                return
            } else if (i == 7) {
                try {
                    val editor = SharedPrefsStore.getPrefs().edit()
                    editor.putInt("KEY_LAST_LOGIN", i + 1)
                    editor.apply()
                } catch (exception7: Exception) {
                    AppLogger.logError("SharedPrefsHelper", "put", exception7)
                    exception7.printStackTrace()
                }
                val phoneDialog = LoginInputDialog()
                phoneDialog.setArguments(bundleOf(Pair("KEY_TYPE_SCREEN", "TYPE_LOGIN_PHONE")))
                phoneDialog.showSafely(getChildFragmentManager())
                return
            } else {
                return
            }
        }
        try {
            val editor = SharedPrefsStore.getPrefs().edit()
            editor.putInt("KEY_LAST_LOGIN", i + 1)
            editor.apply()
        } catch (exception8: Exception) {
            AppLogger.logError("SharedPrefsHelper", "put", exception8)
            exception8.printStackTrace()
        }
        getViewModel().showLoading()
        val client = googleSignInClient
        val intent = if (client != null) client.signInIntent else null
        // The loading state is shown before the launch. If googleSignInClient is still null, a
        // null intent is passed.
        googleSignInLauncher.launch(intent, null)
    }

    /**
     * A null str becomes an empty string. The captcha runs in the view lifecycle's coroutine
     * scope, which is cancelled when the view is destroyed, and function0 is wrapped in
     * CaptchaCallback.
     */
    fun verifyCaptcha(str: String?, function0: () -> Unit) {
        val captchaHandler = captchaManager.value as CaptchaHandler
        (captchaHandler as GeetestCaptchaHandler).startCaptcha(requireActivity(), viewLifecycleOwner.lifecycle.coroutineScope, str ?: "", CaptchaCallback(function0, 19))
    }

    fun loginWithFacebook(loginResult: LoginResult, token: String?) {
        // The access token is passed as the first login value. The same result object is also
        // handed to the result and token actions.
        getViewModel().loginWithFacebook(loginResult.accessToken.token, FragmentAction(this, 3), token, FacebookResultAction(this, loginResult, 0), CredentialAction(this, token, 2))
    }

    fun loginWithEmail(email: String?, password: String?) {
        // A null email becomes an empty string. The password is passed through unchanged. The two
        // credential actions capture the values so the callbacks can reuse them.
        getViewModel().signInWithEmail(email ?: "", password, CredentialAction(this, email, 1), CredentialPairAction(this, email, password, 3), FragmentAction(this, 21))
    }

    fun loginWithPhone(phone: String?, otp: String?) {
        // A null phone becomes an empty string. The phone and otp go to the view model's
        // signUpWithEmail entry point.
        getViewModel().signUpWithEmail(phone ?: "", otp, CredentialAction(this, phone, 3), CredentialPairAction(this, phone, otp, 5), FragmentAction(this, 4))
    }

    fun registerWithEmail(email: String?, password: String?) {
        // The argument order differs from the other calls: the FragmentAction comes second, before
        // the password.
        getViewModel().registerWithEmail(email ?: "", FragmentAction(this, 1), password, CredentialAction(this, email, 0), CredentialPairAction(this, email, password, 0))
    }

    fun loginWithLine(id: String?, idToken: String?, accessToken: String?) {
        // The time is captured before the request starts and is handed to TimedLoginAction along
        // with the callbacks.
        val currentTimeMillis = System.currentTimeMillis()
        // The id and idToken fall back to empty strings. A null accessToken is passed as is.
        getViewModel().loginWithLine(
            id ?: "",
            idToken ?: "",
            accessToken,
            CredentialPairAction(this, id, idToken, 2),
            CredentialTripleAction(this, id, idToken, accessToken, 1),
            TimedLoginAction(this, currentTimeMillis, 1)
        )
    }

    fun loginWithTwitter(socialId: String?, username: String?, accessToken: String?) {
        // All three values are passed through, even when null. The pair and triple actions capture
        // them for the callbacks.
        getViewModel().loginWithTwitter(socialId, username, accessToken, CredentialPairAction(this, socialId, username, 1), CredentialTripleAction(this, socialId, username, accessToken, 0), FragmentAction(this, 2))
    }

    /**
     * The four view model callbacks are set before super.onCreate, so they are in place before the
     * base class starts its lifecycle work. Each ViewModelCallback index picks the event it
     * handles.
     */
    override fun onCreate(bundle: Bundle?) {
        val viewModel = getViewModel()
        val successCallback = ViewModelCallback(viewModel, this, 0)
        viewModel.onSuccess = successCallback
        val errorCallback = ViewModelCallback(viewModel, this, 1)
        viewModel.onError = errorCallback
        val captchaCallback = ViewModelCallback(viewModel, this, 2)
        viewModel.onCaptcha = captchaCallback
        val verifyCallback = ViewModelCallback(viewModel, this, 3)
        viewModel.onVerify = verifyCallback
        if (!loginState.showAppBar) {
            // The startup task runs only in the layout without the app bar, the same case in which
            // onDataReady clears caches.
            BaseViewModel.launchInLifecycleScopeFromJava(viewModel, viewModel, LoginInitTask(viewModel, null))
        }
        super.onCreate(bundle)
    }

    override fun onDestroyView() {
        // Any captcha still in progress is cancelled so it cannot report back after the view is
        // gone.
        val gTCaptcha4Client: GTCaptcha4Client? = (captchaManager.value as GeetestCaptchaHandler).client
        if (gTCaptcha4Client != null) {
            gTCaptcha4Client.cancel()
        }
        // Leaving the screen without the app bar refreshes user data on the shared
        // VerifyViewModel. If the host is MainActivity, it also starts tracking there.
        if (!loginState.showAppBar) {
            (verifyViewModel.value as VerifyViewModel).refreshUserData(null, null)
            val activity = getActivity()
            val mainActivity = if (activity is MainActivity) activity else null
            if (mainActivity != null) {
                mainActivity.initTracking()
            }
        }
        super.onDestroyView()
    }

    companion object {
        val FACEBOOK_PERMISSIONS: List<String> = listOf("email", "public_profile")
        @JvmField val facebookPermissions: List<String> = FACEBOOK_PERMISSIONS
    }
}
