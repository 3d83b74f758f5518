/*
 * Shows a dialog-style web view screen for Telegram login. setupViews paints the dialog window
 * white, fills siteUrl and authUrl, and then runs WebViewSetupCallback inside launchWithView.
 * TelegramAuthResultHandler builds its match prefix from siteUrl and reports results through
 * onAuthResult, which a caller must set beforehand. onDestroyView cancels the view scope, so work
 * tied to the view stops with it.
 */
package login

import android.graphics.Color
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.base.PlainDialogBase
import app.base.launchWithView
import app.ext.viewScope
import app.ui.binding.WebViewBinding
import app.ui.helpers.AppUtils
import com.drasavio.android.R
import kotlinx.coroutines.cancel

internal class TelegramAuthFragment :
    BaseFragment2<WebViewBinding, PlainDialogBase>() {

    override fun getLayoutId(): Int = R.layout.fragment_web_view
    override fun getViewModel() = viewModel
    /**
     * The JvmName on the getter keeps this property's accessor from clashing with the
     * getViewModel() override at the JVM level.
     */
    @get:JvmName("viewModelOf") val viewModel: PlainDialogBase by viewModels()
    var authUrl = ""
    /**
     * Prefix base checked by TelegramAuthResultHandler; it is empty until setupViews sets it.
     */
    var siteUrl = ""
    // Callback for auth result
    var onAuthResult: ((String) -> Unit)? = null

    override fun getScreenName(): String = TelegramAuthFragment::class.java.simpleName

    override fun setupViews() {
        // When no dialog window is found, the chain yields null and the background is left
        // unchanged.
        AppUtils.getDialogWindow(this)
            ?.decorView
            ?.setBackgroundColor(Color.WHITE)

        // Telegram login page that returns to the site with the auth result
        siteUrl = "https://app.example"
        authUrl = "https://oauth.telegram.org/auth?bot_id=YOUR_BOT_ID&origin=" +
                "https://app.example/&embed=1&request_access=write&return_to=https://app.example/"
        launchWithView {
            (WebViewSetupCallback(this@TelegramAuthFragment, null) as suspend () -> Unit)()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling after super keeps coroutines started for the view from running past its
        // destruction.
        viewScope()?.cancel()
    }

    override fun getEnterAnimation() = R.anim.enter_from_right

    override fun getExitAnimation() = R.anim.exit_to_left

    companion object {
        const val INITIAL_STATE = 0
    }


}
