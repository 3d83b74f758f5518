/*
 * Shows a web page inside a fixed-height dialog. The toolbar title comes from the game status,
 * cookies are cleared, and the page is loaded from the shared view model's base URL plus path.
 */
package app.confetti

import android.webkit.CookieManager
import androidx.fragment.app.viewModels
import app.ui.binding.ToolbarWebBinding
import app.webview.ExternalLinkWebViewClient
import game.confetti.GameConfettiViewModel

class WebViewDialog: FixedHeightDialog<ToolbarWebBinding, GameConfettiViewModel>() {

    override val viewModel: GameConfettiViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override fun getLayoutId() = R.layout.dialog_webview

    /**
     * The window height comes from a dimension resource, not from the page content.
     */
    override fun getWindowHeight(): Int {
        return resources.getDimensionPixelSize(R.dimen.web_view_dialog_total_height)
    }

    override fun setupViews() {
        with(binding) {
            with(toolbar) {
                binding.tvPermissionName.text = getString(viewModel.gameStatus.value.webViewTitleRes())
                setOnClickDismiss { dismiss() }
            }
            with(webView) {
                settings.apply {
                    // The suffix is added to the WebView's existing user agent rather than
                    // replacing it.
                    userAgentString = userAgentString + resources.getString(R.string.microsoftTranslatorAgentSuffix)
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }

                // clear cookies
                CookieManager.getInstance().removeAllCookies(null)
                // removeAllCookies runs asynchronously with no callback, and flush writes the
                // cookie store to storage.
                CookieManager.getInstance().flush()

                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                val headers = HashMap<String, String>()
                // A null base or path becomes empty, and the page URL is the two joined directly.
                val baseDomain = viewModel.webBaseUrl ?: ""
                val url = viewModel.webUrlPath ?: ""

                webView.loadUrl(baseDomain.plus(url), headers)
                // The same empty header map goes both to the load and to the client.
                webView.webViewClient = ExternalLinkWebViewClient(webView, headers, binding, 2)
            }
        }
    }
}
