/*
 * Shows a captcha page in a dialog WebView. The HTML comes from the turnstile.html asset and is
 * loaded under a base URL that carries the site key. newInstance stores the key in the arguments
 * and sets the token callback, and onCreate reads the key back before setupViews builds the URL.
 * The page's script can call CaptchaJsBridge under the name "Android". The close image reports
 * null to onTokenReceived and dismisses the dialog.
 */
package login

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.base.PlainDialogBase
import app.ui.binding.WebContentBinding
import com.drasavio.android.R

class TurnstileFragment : BaseFragment2<WebContentBinding, PlainDialogBase>() {
    private val tag = TurnstileFragment::class.java.simpleName

    override fun getScreenName(): String {
        return tag
    }

    override fun getLayoutId(): Int
        = R.layout.dialog_webview

    override fun getViewModel(): PlainDialogBase {
        return viewModel
    }

    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by viewModels()
    private var siteKey: String? = null
    override fun setupViews() {
        val binding = requireBinding()
        // use closes the reader after reading. html is null only when there is no context, and
        // then nothing is loaded.
        val html = context?.assets?.open("turnstile.html")?.bufferedReader().use {
            it?.readText()
        }
        // Both key-down and key-up return true so the dialog does not close, but goBack runs only
        // on ACTION_UP, so one press moves back one page.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
                if (event.action == KeyEvent.ACTION_UP) binding.webView.goBack()
                true
            } else false
        }
        binding.shapeImage.setOnClickListener {
            onTokenReceived?.invoke(null)
            dismiss()
        }
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                // LOAD_NO_CACHE makes the WebView fetch the page's resources from the network each
                // time.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // post queues the handler to run on the UI thread after setupViews has returned.
            binding.constraintRoot.post(
                TeviFragmentTaskHandler(
                    binding
                )
            )
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // The bridge is reachable from the page as window.Android, which needs the
            // javaScriptEnabled setting above.
            addJavascriptInterface(CaptchaJsBridge(this@TurnstileFragment
                , binding), "Android")
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            html?.let {
                // The base URL gives the inline HTML its origin and passes the site key in the
                // query string.
                loadDataWithBaseURL(
                    "https://portal.example?siteKey=$siteKey",
                    it,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    }

    /**
     * Held in a plain field and not in the arguments, so a fragment recreated by the system starts
     * with this set to null.
     */
    var onTokenReceived: ((String?) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The site key is read before super.onCreate, so it is already set when setupViews builds
        // the URL. A missing key is interpolated as the text "null".
        siteKey = arguments?.getString("KEY_SITE_KEY")
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val FLAG_NONE = 0
        const val DEFAULT_STATE = 0

        /** The check dialog for [siteKey]; [onToken] gets its token, or null when it is closed. */
        @JvmStatic
        fun newInstance(siteKey: String?, onToken: (String?) -> Unit): TurnstileFragment =
            TurnstileFragment().apply {
                // The key is stored under "KEY_SITE_KEY", the same name onCreate reads, so the two
                // must match.
                arguments = Bundle().apply { putString("KEY_SITE_KEY", siteKey) }
                onTokenReceived = onToken
            }
    }
}
