/*
 * Bottom-sheet sign-in dialog. onCreate reads a dialog type from the arguments. onViewCreated uses
 * that type to show or hide buttons, adds link spans to the title, and signs out of Facebook and a
 * freshly built Google client. Close and the third button call onDismiss. Facebook results reach
 * callbackManager through onActivityResult. Helper methods start a captcha, forward a Facebook
 * token, or start a timed email/phone request through the view model.
 */
package login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.base.BaseBottomSheetFragment
import app.captcha.CaptchaManager
import app.captcha.CaptchaManager2
import org.koin.android.ext.android.inject
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.ui.binding.ButtonBarBinding6
import com.facebook.CallbackManager
import utils.setLinkSpans

internal class SignInDialogFragment : BaseBottomSheetFragment<ButtonBarBinding6>() {

    companion object {
        const val DEFAULT_DIALOG_TYPE = 0
    }

    /** Told the Throwable of a failed sign-in, just before the dialog closes; may stay unset. */
    @JvmField var onResult: ((Any?) -> Any?)? = null
    /**
     * Falls back to DEFAULT_DIALOG_TYPE without arguments; Bundle.getInt also yields 0 for a
     * missing key, which is the same default.
     */
    private var dialogType: Int = DEFAULT_DIALOG_TYPE
    override fun getLayoutResId(): Int = 2131558625

    val viewModel: AuthViewModel by viewModels()

    private val signInHelper: CaptchaManager by inject<CaptchaManager2>()

    var googleSignInClient: GoogleSignInClient? = null
    var callbackManager: CallbackManager? = null
    var onDismiss: () -> Unit = { }

    /**
     * Both launchers are registered as fields at construction, and their result callbacks are
     * empty.
     */
    val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    val facebookLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * callbackManager is null unless assigned from outside; until then, results only reach the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogType = arguments?.getInt("key_dialog_type") ?: DEFAULT_DIALOG_TYPE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        // Type 0 shows the container and the third button; any other type hides both.
        binding.buttonContainer.visibility = if (dialogType == DEFAULT_DIALOG_TYPE) View.VISIBLE else View.GONE
        binding.thirdButton.visibility = if (dialogType != DEFAULT_DIALOG_TYPE) View.GONE else View.VISIBLE

        val coverText = getString(2132021933)
        val coinsCost = getString(2132021960)
        val sponsorText = getString(2132021941)
        binding.titleText?.let { tv ->
            tv.setLinkSpans(
                coverText,
                coinsCost,
                sponsorText,
                2131099696,
                {}, {},
            )
        }

        // Logs out any current Facebook session; the Google client is likewise signed out right
        // after it is built.
        LoginManager.getInstance().logOut()

        val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(2132018169))
            .requestEmail()
        // The client is built against requireActivity(), so this needs the fragment attached. The
        // ID token request uses a client ID string resource.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gsoBuilder.build())
        googleSignInClient?.signOut()

        binding.appBar.setOnCloseClick { onDismiss() }
        binding.firstButton.setOnClickListener { }
        binding.secondButton.setOnClickListener { }
        binding.thirdButton.setOnClickListener { onDismiss() }
        binding.fourthButton.setOnClickListener { }
        binding.fifthButton.setOnClickListener { }
        binding.sixthButton.setOnClickListener { }
    }

    /**
     * Runs the captcha on the view lifecycle scope and calls onOk when it reports back;
     * viewLifecycleOwner throws if no view exists.
     */
    fun showSmsPrompt(message: String, onOk: () -> Unit) {
        signInHelper.startCaptcha(requireActivity(), viewLifecycleOwner.lifecycle.coroutineScope, message) { onOk() }
    }

    /**
     * Only the access token string is passed on, with no turnstile token and empty callbacks.
     */
    fun handleFacebookResult(result: LoginResult) {
        val token = result.accessToken.token
        viewModel.loginWithFacebook(
            token,
            onLoading = { },
            turnstileToken = null,
            onCaptchaRetry = { },
            onCaptchaRequired = { },
        )
    }

    /**
     * A null email or phone becomes an empty string; the hash-key and failure callbacks are empty.
     */
    fun requestEmailLogin(email: String?, phoneNumber: String?) {
        viewModel.launchTimedRequest(
            email = email ?: "",
            phoneNumber = phoneNumber ?: "",
            onHashKey = { },
            onFail = { },
        )
    }
}
