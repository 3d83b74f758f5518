/*
 * Drives the sign-up screen: it sets up the layout depending on whether it was opened to switch
 * accounts, starts one of six social logins when a choice comes back through onNavigationResult,
 * and hands each provider's result to the shared AuthViewModel. The email, phone, verification and
 * third-party methods each pass the view model one lambda that shows loading and one that re-runs
 * the same method after a captcha. Most also pass a lambda that moves to the next screen, some
 * only after a captcha. Result launchers are registered as fields, and the Facebook
 * CallbackManager lives from a login tap until onActivityResult. onCreate installs the view
 * model's completion callbacks before super.onCreate.
 */
package com.drasavio.android.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.facebook.CallbackManager
import app.captcha.CaptchaManager
import app.captcha.CaptchaManager2
import app.luckywheel.LuckyWheelServiceLocator
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import com.drasavio.android.R
import com.drasavio.android.ui.MainActivity
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import androidx.activity.result.contract.ActivityResultContracts
import binding.FragmentSignupBinding as FragmentLoginSignupBinding
import androidx.core.content.res.ResourcesCompat as FontLoader
import lineconfig.LineChannelConfig
import lineinit.LineSdkInitRunnable
import linestate.LineSdkInitState
import login.AuthViewModel
import login.SignupState
import login.SignupFragmentArgs
import login.TelegramAuthFragment
import app.actions.MainViewModel
import app.player.LazyViewModel
import app.prefs.ChatCache
import app.prefs.SecurePrefs
import app.prefs.SharedPrefsStore
import app.callbacks.setClickableSubstring
import viewext.setClickableText
import java.util.concurrent.Executors

class SignupFragment : BaseFragment<FragmentLoginSignupBinding, AuthViewModel>() {
    override fun getViewModel() = viewModel
    /**
     * Scoped to the parent fragment, so fragments under the same parent share this AuthViewModel
     * and its callbacks. requireParentFragment throws IllegalStateException if this fragment is
     * hosted directly by an activity.
     */
    @get:JvmName("viewModelOf") val viewModel: AuthViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override fun getLayoutId(): Int = R.layout.fragment_signup
    /**
     * Activity-scoped, so it outlives this fragment, and other fragments of the same activity get
     * the same instance.
     */
    private val mainViewModel: MainViewModel by viewModels(ownerProducer = { requireActivity() })
    /** The activity's MainViewModel, as the sign-up handlers (login.SignupStateAction) read it. */
    @JvmField val signupViewModel: LazyViewModel = LazyViewModel.Of(lazy { mainViewModel })
    /**
     * Built and signed out in onDataReady. The Google branch of onNavigationResult reads its
     * sign-in intent.
     */
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * A new one is created on each Facebook tap and read in onActivityResult. It stays null until
     * the first Facebook login, so the forward there does nothing before that.
     */
    private var facebookCallbackManager: CallbackManager? = null
    /**
     * Created on first use, either by launchCaptcha or by onDestroyView. onDestroyView casts it to
     * CaptchaManager2, so the locator must return that subtype.
     */
    private val captchaManager: CaptchaManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LuckyWheelServiceLocator(this, 7).invoke() as CaptchaManager
    }
    /**
     * isFromSwitchAccount decides several things: whether stored data is cleared, which header
     * controls show, whether loading starts in onCreate, and whether the socket and tracking start
     * in onDestroyView.
     */
    val args by navArgs<SignupFragmentArgs>()

    /**
     * Result launchers are registered as field initializers, which run during construction, before
     * the fragment is created, as the Activity Result API requires. Each one only forwards its
     * ActivityResult to the view model.
     */
    private val lineLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                viewModel.onLineLoginResult(result)
        }
    private val tiktokLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                viewModel.onTikTokLoginResult(result)
        }
    // Launcher cho Google Sign-In
    private val googleLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result != null){
                // Only a null result is skipped; any other result is handed over, including a
                // cancelled one.
                viewModel.onGoogleLoginResult(result)
            }
        }

    override fun onDataReady() {
        // Outside account switching, cached chat data and secure preferences are wiped and open
        // dialogs are dismissed. One try block covers all three steps, so an exception in
        // clearCache skips the rest.
        if(!args.isFromSwitchAccount){
            try {
                ChatCache.clearCache()
                SecurePrefs.clearPreferences()
                // Only fragments added directly to the activity's manager are listed, so dialogs
                // shown from child fragment managers are not reached. dismissAllowingStateLoss
                // avoids an IllegalStateException when state is already saved.
                requireActivity().supportFragmentManager.fragments.forEach { frag ->
                    if (frag is DialogFragment) {
                        frag.dismissAllowingStateLoss()
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        binding.apply {
            buttonFour.setOnClickListener {
                viewModel.onSkipSignin("CONTINUE")
            }
            // In switch-account mode the app bar appears with its back and QR buttons, the avatar
            // becomes INVISIBLE (keeping its space) and the skip button goes GONE.
            appBar.visibility=if(args.isFromSwitchAccount)View.VISIBLE else View.GONE
            appBar.btnLeft.setOnClickListener {
                findNavController().navigateUp()
            }
            appBar.btnRight.setOnClickListener {
                findNavController().navigate(SignupFragmentDirections.actionSignupFragmentToQrScannerFragment(lastDestinationId = R.id.signupFragment)
                )
            }
            avatarImage.visibility = if(args.isFromSwitchAccount) View.INVISIBLE else View.VISIBLE
            buttonFour.visibility = if(args.isFromSwitchAccount) View.GONE else View.VISIBLE
            // Both paddings copy buttonFour's visibility, so they must be set after it; in
            // switch-account mode both end up GONE.
            statusPadding.visibility = if(buttonFour.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            navigationPadding.visibility = if(buttonFour.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            val subtitle = getString(R.string.subtitle_create_tevi_account)
            val termsText = getString(R.string.terms)
            val privacyText = getString(R.string.privacy)
            // Gives the subtitle two tappable spans. The terms span opens an in-app web dialog;
            // the privacy span leaves the app through an ACTION_VIEW intent. Both handlers catch
            // exceptions, so a missing browser (ActivityNotFoundException) is only printed.
            subtitleText?.setClickableText(
                subtitle,
                termsText,
                privacyText,
                R.color.gray_blue,
                {
                    try {
                        val termsUrl="https://app.example/terms/1"
                        AuthWebViewDialog.newInstance(termsUrl)
                            .show(childFragmentManager)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                {
                    try {
                        val privacyUrl="https://app.example/terms/2"
                        val intent = Intent(Intent.ACTION_VIEW, privacyUrl.toUri())
                        intent.apply {
                            // Assigning flags replaces any flags already on the intent rather than
                            // adding to them.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
            // Cập nhật văn bản clickable
            val titleTextValue = getString(R.string.title_choose_your_login)
            val clickableTitle = getString(R.string.learn_more)
            val typeface = FontLoader.getFont(requireContext(), R.font.bold_font)
            val customTypeface =  TeviTypefaceSpan(typeface)
            // Only the learn-more substring gets the bold, brand-colored span, and tapping it
            // opens the developer console in the in-app web dialog.
            titleText?.setClickableSubstring(
                titleTextValue,
                clickableTitle,
                R.color.brand_primary,
                false,
                customTypeface
            ) {
                val termsUrl="https://app.example/developer-console/"
                AuthWebViewDialog.newInstance(termsUrl).show(childFragmentManager)
            }
            // Separately, a listener on the whole title opens the developer console address from
            // string resources outside the app; if it cannot be started, the error is only
            // printed.
            titleText?.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, getString(R.string.tevi_developer_console).toUri())
                try {
                    startActivity(intent)
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Clears the current Facebook login before a new choice is made, so a later Facebook tap
        // starts a fresh login.
        LoginManager.getInstance().logOut()

        // Asks for an ID token for the client id in resources, plus the email. signOut right after
        // creating the client drops the cached Google account, so the account chooser appears on
        // the next sign-in.
        val gso =
            GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            )
                .requestIdToken(getString(R.string.google_client_id))
                .requestEmail() // Yêu cầu thêm email.
                .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        if(googleSignInClient!=null){
            googleSignInClient?.signOut()
        }
    }

    // Xử lý phương thức đăng nhập được chọn: 0 Google, 1 Facebook, 2 Twitter, 3 hộp thoại, 4 TikTok, 5 LINE
    override fun onNavigationResult(position: Int, item: Any?) {
        when (position) {
            0 -> {
                // Every branch stores position + 1 as the last login method, so Google is stored
                // as 1 and LINE as 6; this method never writes 0.
                SharedPrefsStore.put("KEY_LAST_LOGIN", position + 1)
                viewModel.onSocialLoginStarted()
                googleLoginLauncher.launch(googleSignInClient?.signInIntent)
            }
            1 -> {
                SharedPrefsStore.put("KEY_LAST_LOGIN", position + 1)
                viewModel.onSocialLoginStarted()
                // Each tap replaces the previous CallbackManager. Registering the callback after
                // logInWithReadPermissions still catches the result, because it only arrives later
                // through onActivityResult.
                facebookCallbackManager = CallbackManager.Factory.create()
                LoginManager.getInstance().logInWithReadPermissions(this, facebookCallbackManager!!, FACEBOOK_READ_PERMISSIONS)
                LoginManager.getInstance().registerCallback(facebookCallbackManager, FacebookLoginResultCallback(this, 15))
            }
            2 -> {
                SharedPrefsStore.put("KEY_LAST_LOGIN", position + 1)
                // Twitter goes through Firebase's OAuth flow with include_email. On success, the
                // email (or an empty string if Firebase has none) goes to signInWithThirdParty
                // with no token; failures are only printed.
                val builder = OAuthProvider.newBuilder("twitter.com")
                builder.addCustomParameter("include_email", "true")
                FirebaseAuth.getInstance()
                    .startActivityForSignInWithProvider(requireActivity(), builder.build())
                    .addOnSuccessListener { authResult ->
                        signInWithThirdParty("twitter.com", authResult.user?.email.orEmpty(), null)
                    }
                    .addOnFailureListener { e -> e.printStackTrace() }
            }
            3 -> {
                SharedPrefsStore.put("KEY_LAST_LOGIN", position + 1)
                val dialog = TelegramAuthFragment()
                // onAuthResult is set before the dialog is shown, so the email it reports reaches
                // signInWithThirdParty under the "telegram" provider.
                dialog.onAuthResult = { email -> signInWithThirdParty("telegram", email, null) }
                dialog.showSafely(childFragmentManager)
            }
            4 -> {
                SharedPrefsStore.put("KEY_LAST_LOGIN", position + 1)
                // TikTok login runs in LoginTikTokActivity, and its result comes back through
                // tiktokLoginLauncher.
                tiktokLoginLauncher.launch(Intent(requireContext(), LoginTikTokActivity::class.java))
            }
            5 -> {
                SharedPrefsStore.put("KEY_LAST_LOGIN", position + 1)
                // Loading is shown first. The channel config and the current lineAuthParams value
                // travel as intent extras to LineAuthenticationActivity, and the outcome returns
                // through lineLoginLauncher.
                showLoading()
                val context = requireActivity()
                val params = viewModel.lineAuthParams.value
                val config = LineAuthenticationConfig(LineChannelConfig("YOUR_LINE_CHANNEL_ID", context))
                // Khởi tạo LINE SDK trên luồng nền một lần duy nhất
                if (!LineSdkInitState.initializationStarted) {
                    // The flag is set before the work is queued, so later taps never queue a
                    // second initialization. The login activity starts at once, without waiting
                    // for that background run to finish.
                    LineSdkInitState.initializationStarted = true
                    Executors.newSingleThreadExecutor()
                        .execute(LineSdkInitRunnable(context.applicationContext))
                }
                val intent = Intent(context, LineAuthenticationActivity::class.java)
                intent.putExtra("authentication_config", config)
                intent.putExtra("authentication_params", params)
                lineLoginLauncher.launch(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val authViewModel = viewModel
        // Installed on the shared view model before super.onCreate. The first two callbacks post
        // their work with runOnUiThread, so they may be called from any thread; emptyCallback and
        // onSignUpSuccess run on whatever thread calls them.
        authViewModel.onSuccessSignUp = {
            requireActivity().runOnUiThread { authViewModel.setLoading(false) }
        }
        authViewModel.onSessionExpired = {
            requireActivity().runOnUiThread {
                authViewModel.setLoading(false)
                findNavController().navigateUp()
            }
        }
        authViewModel.emptyCallback = {
            authViewModel.setLoading(false)
        }
        // Restarts MainActivity with NEW_TASK and CLEAR_TOP, so an existing MainActivity in the
        // task is brought up and the activities above it are removed.
        authViewModel.onSignUpSuccess = {
            authViewModel.setLoading(false)
            requireContext().startActivity(Intent(requireContext(), MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP })
        }
        // Outside account switching, the screen starts in the loading state, set through the view
        // model's launchSafely.
        if(!args.isFromSwitchAccount){
            authViewModel.launchSafely {
                authViewModel.setLoading(true)
            }
        }
        super.onCreate(savedInstanceState)
        // Resets the stored channel flag to false each time this screen is created.
        SharedPrefsStore.put("KEY_HAVE_CHANNEL", false)
    }

    override fun onDestroyView() {
        (captchaManager as CaptchaManager2).client?.cancel()
        // Leaving a first-time sign-up starts the socket connection and, under a MainActivity
        // host, tracking. The safe cast turns the tracking call into a no-op under any other host.
        if(!args.isFromSwitchAccount){
            mainViewModel.connectSocket()
            val activity = activity as? MainActivity
            activity?.initTracking()
        }
        super.onDestroyView()
    }

    /**
     * Facebook's login, started with this fragment, delivers its result here. The manager is null
     * unless Facebook was chosen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Truyền kết quả vào CallbackManager
        facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Runs the captcha for the given email or challenge id in the view lifecycle's coroutine
     * scope, so it is cancelled when the view is destroyed. Calling it while there is no view
     * makes viewLifecycleOwner throw. onVerified is invoked from the manager's completion
     * callback.
     */
    fun launchCaptcha(email: String, onVerified: () -> Unit) {
        captchaManager.startCaptcha(
            requireActivity(),
            viewLifecycleOwner.lifecycle.coroutineScope,
            email
        ) { onVerified() }
    }

    /** Shows the loading state while a sign-in request runs. */
    fun showLoading() = viewModel.showLoading()

    /**
     * After the loading lambda and user id: one lambda retries with the same token and a null user
     * id after a captcha, the other goes to Signin2 after a captcha. That navigation casts
     * signupState to CaptchaRequired, so a different state at that moment throws
     * ClassCastException.
     */
    fun loginWithFacebook(token: LoginResult, userId:String?) {
        viewModel.loginWithFacebook(token.accessToken.token, {
            showLoading()
        }, userId, {
            launchCaptcha(it) { loginWithFacebook(token, null) }
        }, {
            val lastLoginAuth = getLoginAuthToken(userId)
            launchCaptcha(it) {
                findNavController().navigate(
                    SignupFragmentDirections.actionSignupFragmentToSignin2(
                        viewModel.signupState.value as SignupState.CaptchaRequired,
                        lastLoginAuth,
                    ),
                    navOptionsHelper()
                )
            }
        })
    }
    /**
     * Same pattern keyed by email. The first lambda opens Signin2 after a captcha with the email's
     * stored login auth, the second repeats this sign-in after a captcha, and the third shows
     * loading.
     */
    fun signInWithEmail(email: String, password: String?) {
        viewModel.signInWithEmail(email, password, {
            val lastLoginAuth = getLoginAuthToken(email)
            launchCaptcha(it) {
                findNavController().navigate(
                    SignupFragmentDirections.actionSignupFragmentToSignin2(
                        viewModel.signupState.value as SignupState.CaptchaRequired,
                        lastLoginAuth,
                    ),
                    navOptionsHelper()
                )
            }
        }, {
            launchCaptcha(it) { signInWithEmail(email, password) }
        }, {
            showLoading()
        })
    }
    /**
     * A null email is sent to the view model as an empty string, while getLoginAuthToken still
     * receives the original null.
     */
    fun signUpWithEmail(email: String?, password: String?) {
        viewModel.signUpWithEmail(email ?: "", password, {
            val lastLoginAuth = getLoginAuthToken(email)
            launchCaptcha(it) {
                findNavController().navigate(
                    SignupFragmentDirections.actionSignupFragmentToSignin2(
                        viewModel.signupState.value as SignupState.CaptchaRequired,
                        lastLoginAuth,
                    ),
                    navOptionsHelper()
                )
            }
        }, {
            launchCaptcha(it) { signUpWithEmail(email, password) }
        }, {
            showLoading()
        })
    }
    /**
     * The captcha uses the response's challenge id, or an empty string when there is none. Signin2
     * receives the phone number itself, not a stored login auth.
     */
    fun signInWithPhone(number: String?, password: String) {
        viewModel.requestOtp(number ?: "", {
            showLoading()
        }, password, {
            launchCaptcha(it?.challengeId ?: "") {
                findNavController().navigate(
                    SignupFragmentDirections.actionSignupFragmentToSignin2(
                        viewModel.signupState.value as SignupState.CaptchaRequired,
                        number,
                    ),
                    navOptionsHelper()
                )
            }
        }, {
            launchCaptcha(it) { signInWithPhone(number, password) }
        })
    }
    fun signUpWithVerification(phone: String?, email: String?, verifyCode: String) {
        // Taken before the request, so the OTP countdown excludes time spent waiting. The
        // countdown is 150 seconds minus whole elapsed seconds: a reply after 12.9 s counts as 12
        // by integer division, leaving 138.
        val startTime = System.currentTimeMillis()
        viewModel.registerAccount(
            phone ?: "",
            { it.printStackTrace() },
            verifyCode,
            {
                showLoading()
            },
            {
                launchCaptcha(it) { signUpWithVerification(phone, email, verifyCode) }
            },
            {
                val lastLoginAuth = getLoginAuthToken(email)
                val elapsedTimeInSeconds = (System.currentTimeMillis() - startTime) / 1000
                findNavController().navigate(
                    SignupFragmentDirections.actionSignupFragmentToOtpScreen(
                        seconds = (2.5 * 60 - elapsedTimeInSeconds).toLong(),
                        forUser = viewModel.signupState.value as SignupState.CaptchaRequired,
                        loginAuth = lastLoginAuth,
                        phoneNumber = phone ?: "",
                        email = email ?: ""
                    ),
                    navOptionsHelper { launchSingleTop = true },
                )
            })
    }
    /** TikTok: the auth code and code verifier that its login screen returns (SignupActivityResultHandler). */
    fun signInWithAuthCode(authCode: String?, codeVerifier: String?, token: String?) {
        // Null code and verifier become empty strings, and the token passes unchanged. The first
        // lambda repeats this call after a captcha; the second opens Signin2 with the auth code's
        // login auth.
        viewModel.loginWithLine(authCode ?: "", codeVerifier ?: "", token, {
            launchCaptcha(it) { signInWithAuthCode(authCode, codeVerifier, token) }
        }, {
            val lastLoginAuth = getLoginAuthToken(authCode)
            launchCaptcha(it) {
                findNavController().navigate(
                    SignupFragmentDirections.actionSignupFragmentToSignin2(
                        viewModel.signupState.value as SignupState.CaptchaRequired,
                        lastLoginAuth,
                    ),
                    navOptionsHelper()
                )
            }
        }, {
            showLoading()
        })
    }
    fun signInWithThirdParty(providerId: String, email: String, token: String?) {
        // On success it opens username choice, with provider flags matched case-insensitively in
        // providerId: "twitter.com" and "telegram" set neither flag. launchSingleTop keeps a
        // second copy of that destination from stacking.
        viewModel.loginWithThirdParty(providerId, email, token, { user, reachLimit, userReachLimit ->
            findNavController().navigate(
                SignupFragmentDirections.actionSignupFragmentToChooseUsernameFragment(
                    forUser = user,
                    userIdSpecial = userReachLimit,
                    isFacebookLogin = providerId.contains("facebook", ignoreCase = true),
                    isGoogleLogin = providerId.contains("google", ignoreCase = true),
                    isNewUser = reachLimit
                ),
                navOptionsHelper {
                    launchSingleTop = true
                },
            )
        }, {
            launchCaptcha(it) { signInWithThirdParty(providerId, email, token) }
        }, {
            showLoading()
        })
    }
    companion object {
        /**
         * Read permissions requested on every Facebook login tap.
         */
        val FACEBOOK_READ_PERMISSIONS = listOf("email", "public_profile")
    }

}
