/*
 * Shows a dialog-style fragment with a looping loading animation, where a tap on any of three
 * views calls verifyCaptcha. verifyCaptcha runs a fetch through the login view model's searchTask
 * in the background and passes the response data to WelcomeGiftCallback. Error responses go to
 * onOpenFailed. When the view is destroyed, the injected captcha manager's client is cancelled.
 */
package login

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.actions.MainViewModel
import app.base.BaseFragment2
import app.captcha.CaptchaManager
import app.captcha.CaptchaManager2
import app.remote.calls.FetchWithoutArgsLambda
import app.ui.binding.PaymentStatusBinding
import com.drasavio.android.R
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.model.WelcomeGiftOpenModel
import org.koin.android.ext.android.inject

class CaptchaFragment : BaseFragment2<PaymentStatusBinding, LoginViewModel>() {
    override fun getDimAmount(): Float = 0f
    private val tag = CaptchaFragment::class.java.simpleName

    override fun getScreenName(): String {
        return tag
    }

    override fun getLayoutId(): Int
        = R.layout.popup_captcha_verify

    override fun getViewModel(): LoginViewModel {
        return viewModel
    }

    /**
     * The JvmName is needed because this property's default getter would be named getViewModel()
     * on the JVM and clash with the overridden getViewModel() method above.
     */
    @get:JvmName("viewModelOf") private val viewModel by viewModels<LoginViewModel>()

    val captchaManager: CaptchaManager by inject()

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    override fun setupViews() {
        val binding = requireBinding()
        // The second container stays hidden while the loading animation is shown in its place.
        binding.secondContainer.visibility = View.GONE
        binding.loadingAnimation.apply {
            visibility = View.VISIBLE
            setAnimation("hop_qua_chua_mo_5_new_4.json")
            repeatCount = 1000
            playAnimation()
        }

        // Each tap on firstContainer, messageText or fourthIcon starts its own verifyCaptcha call.
        binding.firstContainer.setOnClickListener { view ->

            verifyCaptcha()

        }


        binding.messageText.setOnClickListener { view ->
            verifyCaptcha()

        }


        binding.fourthIcon.setOnClickListener { view ->

            verifyCaptcha()
        }


    }

    override fun getThemeOverride(): Int?
        = R.style.DialogStyleForHourOpenDialog

    override fun getEnterAnimation(): Int
        = 2130772039

    fun verifyCaptcha() {

        val onGiftOpened: (WelcomeGiftOpenModel?) -> Unit = { giftModel ->
            WelcomeGiftCallback(this, 0).invoke(giftModel)
        }

        val onOpenFailed: (BaseErrorResponse?) -> Unit = { error ->
        }

        // The scope is built with an error callback that forwards the error response to
        // onOpenFailed, and the block below runs inside that scope.
        viewModel.launchInBackground(
            viewModel.createViewModelScope(onErrorResponse = { error -> onOpenFailed(error) })
        ) {
            val response = viewModel.searchTask.safeApiCall(FetchWithoutArgsLambda(viewModel.searchTask))
            // If the response carries null data, the callback receives null.
            onGiftOpened(response.data as WelcomeGiftOpenModel?)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancel a captcha check that is still running
        (captchaManager as CaptchaManager2).client?.cancel()
    }


    companion object {
        const val FLAG_NONE = 0
    }
}
