/*
 * Shows a bottom sheet of seven sign-in buttons that share one activity-scoped AuthViewModel. Each
 * button first runs a captcha through loginWithProvider, and only on its success starts that
 * provider's step. Most steps call a view-model method with callbacks: one reruns the captcha and
 * then the same step, another calls onFinish. onFinish is the single exit: with no code it runs
 * onCancel, otherwise it passes a token to onLoginResult and closes the sheet. The view-model
 * callbacks are set in onViewCreated and reset to no-ops in onDestroyView.
 */
package login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import adapters.BindingAdapters
import utils.setLinkSpans
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.coroutineScope
import app.base.BaseBottomSheetFragment
import app.captcha.CaptchaManager
import com.facebook.CallbackManager
import app.ui.binding.ButtonGridBinding2
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LoginFragment2 : BaseBottomSheetFragment<ButtonGridBinding2>() {

    /**
     * activityViewModel gives the same AuthViewModel as the host activity and its other fragments,
     * so it outlives this sheet's view.
     */
    @get:JvmName("viewModelOf") private val viewModel: AuthViewModel by activityViewModel()
    fun getViewModel(): AuthViewModel = viewModel
    /**
     * Built in onViewCreated. While it is null, retrieveGoogleAccountEmail launches nothing.
     */
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Runs only when onFinish gets RequestCodes.NONE, as the close button does. It is a no-op
     * until setOnCancel replaces it.
     */
    var onCancel: (() -> Unit) = {}
        private set
    /**
     * Replaced each time the Facebook step starts, and fed results by onActivityResult.
     */
    private var callbackManager: CallbackManager? = null

    /** The Facebook callback manager of a login that LoginButtonClickListener started. */
    @JvmField var activityResultListener: CallbackManager? = null

    private val captchaManager: CaptchaManager by inject()

    /**
     * The launchers are registered as property initializers, so they exist before the fragment
     * starts, which registerForActivityResult requires.
     */
    val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result: ActivityResult ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            // The account is used only if the result code is RESULT_OK and the sign-in task
            // succeeded. Anything else ends the sheet with LOGIN_SOCIAL and an empty token.
            if (result.resultCode == Activity.RESULT_OK && task.isSuccessful) {
                val account = task.result
                // The id token and email may be null. signInWithProfile sends a null token as an
                // empty string.
                signInWithProfile(account?.idToken, account?.email, AppConstant.SOCIAL_GOOGLE)
            } else {
                onFinish("", RequestCodes.LOGIN_SOCIAL)
            }
        }

    /**
     * Only a non-OK result is handled here, ending the sheet with LOGIN_SOCIAL. An OK result does
     * nothing in this launcher.
     */
    val facebookLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                onFinish("", RequestCodes.LOGIN_SOCIAL)
            }
        }

    /**
     * Handles results the same way as facebookLauncher.
     */
    val lineLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                onFinish("", RequestCodes.LOGIN_SOCIAL)
            }
        }

    /**
     * Receives the token that onFinish gets for any code other than NONE.
     */
    var onLoginResult: ((Any?) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // executePendingBindings applies the view-model binding at once, before the listeners
        // below are attached.
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
        // These four callbacks let the view model end the sheet. On sign-up or login success,
        // userInfo.value is passed as the token.
        with(viewModel) {
            onSessionExpired = {
                onFinish("", RequestCodes.LOGIN_SCREEN_SESSION_EXPIRED)
            }
            emptyCallback = {
                onFinish("", RequestCodes.LOGIN_SCREEN_NO_ANY_LOGIN_METHOD__412)
            }
            onSignUpSuccess = {
                onFinish(userInfo.value, RequestCodes.SIGNUP_SUCCESS)
            }
            onLoginSuccess = {
                onFinish(userInfo.value, RequestCodes.LOGIN_SUCCESS)
            }
        }

        // Requests an ID token for the default_web_client_id client plus the email. The token
        // later goes to signInWithProfile.
        val googleSignInOptions: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        googleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions)
        // Signing out first clears any cached Google account, so the next sign-in shows the
        // account chooser again.
        googleSignInClient?.signOut()

        val translatedText = getString(R.string.using_continuing)
        val tosText = getString(R.string.terms_of_service)
        val privacyText = getString(R.string.privacy_policy)
        // titleText is nullable, so the terms and privacy links are set up only when the layout
        // has that view.
        binding.titleText?.let {
            it.setLinkSpans(
                translatedText,
                tosText,
                privacyText,
                R.color.primary_500,
                ::termsOfServiceClick,
                ::privacyPolicyClick,
            )
        }
        with(binding) {
            // Closing uses the default NONE code, so only onCancel runs; onFinish does not dismiss
            // the sheet in that case.
            appBar.setOnCloseClick { onFinish("") }
            optionButtonOne.setOnClickListener { loginGoogle() }
            optionButtonTwo.setOnClickListener { loginFacebook() }
            optionButtonThree.setOnClickListener { loginKakao() }
            optionButtonFour.setOnClickListener { loginTwitter() }
            optionButtonFive.setOnClickListener { loginTelegram() }
            optionButtonSix.setOnClickListener { loginLine() }
            optionButtonSeven.setOnClickListener { loginDefault() }
        }

        // Clears any current Facebook login, so a Facebook attempt from this sheet starts without
        // one.
        LoginManager.getInstance().logOut()
    }

    /**
     * The view model is activity-scoped, so the callbacks set in onViewCreated are replaced with
     * no-ops. Otherwise a later event would call onFinish on a sheet whose view is gone.
     */
    override fun onDestroyView() {
        with(viewModel) {
            onSessionExpired = {}
            emptyCallback = {}
            onSignUpSuccess = {}
            onLoginSuccess = {}
        }
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_button_grid_2
    }

    /**
     * Each result goes to both Facebook callback managers; a manager that has not been set is null
     * and skipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION") super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        activityResultListener?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * With NONE, only onCancel runs and the sheet stays open. Any other code first hands the token
     * to onLoginResult, while the fragment is still attached, and then dismisses. For example, a
     * non-OK Google result calls onLoginResult("") and then closes.
     */
    private fun onFinish(token: Any?, requestCode: Int = RequestCodes.NONE) {
        when (requestCode) {
            RequestCodes.NONE -> onCancel()
            else -> {
                onLoginResult?.invoke(token)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The sign-in intent is launched only when a client exists. Its answer arrives in
     * googleSignInLauncher.
     */
    private fun retrieveGoogleAccountEmail() {
        val localGoogleSignInClient: GoogleSignInClient? = googleSignInClient
        val signInIntent: Intent? = localGoogleSignInClient?.getSignInIntent()
        if (signInIntent != null) {
            googleSignInLauncher.launch(signInIntent)
        }
    }

    /**
     * Runs the captcha in the view's lifecycle scope and calls onSuccess when it passes. Every
     * caller here fills the email parameter with a provider action constant.
     */
    private fun loginWithProvider(email: String, onSuccess: () -> Unit) {
        val manager = captchaManager
        manager.startCaptcha(requireActivity(), viewLifecycleOwner.lifecycle.coroutineScope, email) {
            onSuccess()
        }
    }

    /**
     * Each button runs the captcha tagged with its own action constant before its provider step.
     * If the captcha never succeeds, nothing further starts.
     */
    private fun loginGoogle() {
        loginWithProvider(AppConstant.SOCIAL_GOOGLE) {
            retrieveGoogleAccountEmail()
        }
    }

    private fun loginFacebook() {
        loginWithProvider(AppConstant.SOCIAL_FACEBOOK) {
            loginFacebookViaReauthentication()
        }
    }

    private fun loginKakao() {
        loginWithProvider(AppConstant.SOCIAL_KAKAO) {
            loginKakaoViaReauthentication()
        }
    }

    private fun loginTwitter() {
        loginWithProvider(AppConstant.SOCIAL_TWITTER) {
            loginTwitterVia()
        }
    }

    private fun loginTelegram() {
        loginWithProvider(AppConstant.SOCIAL_TELEGRAM) {
            loginTelegramVia()
        }
    }

    private fun loginLine() {
        loginWithProvider(AppConstant.SOCIAL_LINE) {
            loginLineVia()
        }
    }

    private fun loginDefault() {
        loginWithProvider(AppConstant.SOCIAL_DEFAULT) {
            loginDefaultVia()
        }
    }

    /**
     * Each tap builds a new FacebookSignIn. Its callback manager replaces the previous one, so
     * onActivityResult feeds results to the current attempt.
     */
    private fun loginFacebookViaReauthentication() {
        val facebookSignIn = FacebookSignIn(this)
        callbackManager = facebookSignIn.callbackManager
        facebookSignIn.signIn(
            FacebookLoginCallback { loginResult: LoginResult ->
                facebookLoginClick(loginResult, AppConstant.SOCIAL_FACEBOOK)
            }
        )
    }

    /**
     * The SOCIAL_KAKAO, SOCIAL_TWITTER, SOCIAL_TELEGRAM and SOCIAL_LINE steps all start their
     * view-model calls with empty strings as token and profile values.
     */
    private fun loginKakaoViaReauthentication() {
        signInWithPassword("", AppConstant.SOCIAL_KAKAO)
    }

    private fun loginTwitterVia() {
        loginWithTracking("", AppConstant.SOCIAL_TWITTER)
    }

    private fun loginTelegramVia() {
        signUpWithProfile("", "", AppConstant.SOCIAL_TELEGRAM)
    }

    private fun loginLineVia() {
        requestOtp("", AppConstant.SOCIAL_LINE)
    }

    private fun loginDefaultVia() {
        // The default button reuses requestOtp with TURNSTILE_ACTION_EMAIL_LOGIN, which takes the
        // code-request branch there.
        requestOtp("", TURNSTILE_ACTION_EMAIL_LOGIN)
    }

    /**
     * Sends the Facebook access token. The retry runs the captcha for the same action, then this
     * call again with the same LoginResult. Success finishes with the access token as the result.
     */
    fun facebookLoginClick(loginResult: LoginResult, action: String) {
        viewModel.loginWithFacebook(
            loginResult.accessToken.token,
            {},
            null,
            { loginWithProvider(action) { facebookLoginClick(loginResult, action) } },
            {},
            { onFinish(loginResult.accessToken.token, RequestCodes.LOGIN_SUCCESS) },
        )
    }

    /**
     * Failures show the throwable's message as a toast without closing. Success finishes with the
     * token passed in, which is empty for the SOCIAL_KAKAO button.
     */
    fun signInWithPassword(token: String, action: String) {
        viewModel.signInWithPassword(
            token,
            action,
            { loginWithProvider(action) { signInWithPassword(token, action) } },
            {},
            { t: Throwable -> showError(requireActivity(), t.message, false) },
            { onFinish(token, RequestCodes.LOGIN_SUCCESS) },
        )
    }

    /**
     * A null token is sent as an empty string, but onFinish still receives the original value,
     * which may be null.
     */
    fun loginWithTracking(token: String?, action: String) {
        viewModel.loginWithTwitter(
            token ?: "",
            "",
            null,
            { loginWithProvider(action) { loginWithTracking(token, action) } },
            {},
            {},
            { onFinish(token, RequestCodes.LOGIN_SUCCESS) },
        )
    }

    fun requestOtp(token: String, action: String) {
        // LINE signs in through its provider; the email login asks for a code.
        if (action == AppConstant.SOCIAL_LINE) {
            // This branch gives the view model no finish callback and returns early, so it never
            // calls onFinish itself.
            viewModel.signUpWithEmail(token, null, {},
                { loginWithProvider(action) { requestOtp(token, action) } }, {})
            return
        }
        // Every other action requests a code. Errors show a toast, and success finishes with
        // LOGIN_SUCCESS.
        viewModel.requestOtp(
            token,
            { t: Throwable -> showError(requireActivity(), t.message, false) },
            null,
            { loginWithProvider(action) { requestOtp(token, action) } },
            {},
            { onFinish(token, RequestCodes.LOGIN_SUCCESS) },
        )
    }

    /**
     * Gives the view model no finish callback. The email is used only to rebuild the same call on
     * retry.
     */
    fun signInWithProfile(token: String?, email: String?, action: String) {
        viewModel.signInWithEmail(
            token ?: "",
            null,
            {},
            { loginWithProvider(action) { signInWithProfile(token, email, action) } },
            {},
        )
    }

    /**
     * Finishes with SIGNUP_SUCCESS, while signInWithGoogle calls the same registerWithEmail but
     * finishes with LOGIN_SUCCESS.
     */
    fun signUpWithProfile(token: String, email: String, action: String) {
        viewModel.registerWithEmail(
            token,
            {},
            null,
            {},
            { loginWithProvider(action) { signUpWithProfile(token, email, action) } },
            { onFinish(token, RequestCodes.SIGNUP_SUCCESS) },
        )
    }

    /*
     * The turnstile steps of the option buttons (SocialAuthCallback, FacebookLoginHandler,
     * TurnstileResultHandler, TurnstileRetryHandler, SignInTokenHandler, SignInRetryAction,
     * SignInFallbackAction): each sign-in carries the check's token to its provider's connect
     * request. Their callers give the providers: the Telegram page's result goes to
     * signInWithGoogle and X's token and secret to signInWithPhone; the three-value one left is
     * TikTok (signInWithEmail), and the two two-value ones left, signInWithTelegram and
     * signInWithKakao, are the Google and LINE connects. A server that asks for a new check (406)
     * gets it through signInWithProvider, and the same sign-in runs again.
     */

    /** The check for [value] (the provider the server names), then [onSuccess]. */
    fun signInWithProvider(value: String, onSuccess: () -> Unit) = loginWithProvider(value, onSuccess)

    /**
     * Unlike facebookLoginClick, the retry uses the value the view model passes in, then reruns
     * this call with the same LoginResult and token.
     */
    fun signInWithFacebook(loginResult: LoginResult, token: String?) {
        viewModel.loginWithFacebook(
            loginResult.accessToken.token,
            {},
            token,
            { signInWithProvider(it) { signInWithFacebook(loginResult, token) } },
            {},
            { onFinish(loginResult.accessToken.token, RequestCodes.LOGIN_SUCCESS) },
        )
    }

    /** X: its access token and secret. */
    fun signInWithPhone(accessToken: String?, secret: String?, token: String?) {
        // A null access token and secret are passed on unchanged. loginWithTracking, by contrast,
        // sends a null token as an empty string. The retry hands its argument to a
        // SignInTokenHandler that holds this fragment and the same three values.
        viewModel.loginWithTwitter(
            accessToken, secret, token,
            { SignInTokenHandler(this, accessToken, secret, token, 1).invoke(it) },
            {}, {},
            { onFinish(accessToken, RequestCodes.LOGIN_SUCCESS) },
        )
    }

    /** TikTok: its auth code and code verifier. */
    fun signInWithEmail(authCode: String?, codeVerifier: String?, token: String?) {
        // A null code or verifier is sent as an empty string, but onFinish receives authCode as it
        // was.
        viewModel.loginWithLine(
            authCode ?: "", codeVerifier ?: "", token,
            { SignInTokenHandler(this, authCode, codeVerifier, token, 0).invoke(it) },
            {}, {},
            { onFinish(authCode, RequestCodes.LOGIN_SUCCESS) },
        )
    }

    /** Telegram: the result of the Telegram page. */
    fun signInWithGoogle(credential: String?, token: String?) {
        // A null credential is sent as an empty string. The retry hands its argument to a
        // TurnstileResultHandler that holds this fragment, the same credential and the same token.
        viewModel.registerWithEmail(
            credential ?: "", {}, token, {},
            { TurnstileResultHandler(this, credential, token, 4).invoke(it) },
            { onFinish(credential, RequestCodes.LOGIN_SUCCESS) },
        )
    }

    /** Google: its id token. */
    fun signInWithTelegram(credential: String?, token: String?) {
        // Like signInWithProfile, this gives the view model no finish callback.
        viewModel.signInWithEmail(
            credential ?: "", token, {},
            { TurnstileResultHandler(this, credential, token, 1).invoke(it) },
            {},
        )
    }

    /** LINE: its access token. */
    fun signInWithKakao(credential: String?, token: String?) {
        // Calls the same signUpWithEmail as requestOtp's SOCIAL_LINE branch, but with the given
        // token in place of null.
        viewModel.signUpWithEmail(
            credential ?: "", token, {},
            { TurnstileResultHandler(this, credential, token, 2).invoke(it) },
            {},
        )
    }

    /**
     * Opens the terms page in the app's web view with an empty title. It is one of the two link
     * handlers passed to setLinkSpans.
     */
    fun termsOfServiceClick() {
        val url = "https://legal.example/terms-of-service.html"
        startActivity(BindingAdapters.webViewIntent(requireContext(), "", url))
    }

    /**
     * The privacy-link handler given to setLinkSpans, opened the same way as the terms page.
     */
    fun privacyPolicyClick() {
        val url = "https://legal.example/privacy.html"
        startActivity(BindingAdapters.webViewIntent(requireContext(), "", url))
    }

    /** Shows a failed step's message; [finish] also closes the sheet. */
    private fun showError(activity: Activity, message: String?, finish: Boolean) {
        Toast.makeText(activity, message ?: "", Toast.LENGTH_SHORT).show()
        if (finish) dismissAllowingStateLoss()
    }

    /**
     * The only way to set onCancel from outside, since its setter is private.
     */
    fun setOnCancel(function: () -> Unit) {
        this.onCancel = function
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        /** Shows the sheet; [onLoggedIn] runs once a login or sign-up has finished. */
        fun show(fragmentManager: FragmentManager, onLoggedIn: () -> Unit) {
            // The lambda ignores the token, so onLoggedIn runs for every non-NONE finish,
            // including LOGIN_SOCIAL after a non-OK provider result with an empty token.
            LoginFragment2().apply { onLoginResult = { onLoggedIn() } }.show(fragmentManager, "LoginFragment2")
        }
    }
}
