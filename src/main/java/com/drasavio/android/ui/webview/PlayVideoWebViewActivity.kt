/*
 * Shows a full-screen web page on a black background, taking the address from the "mURL" extra and
 * loading it in a WebView with JavaScript and DOM storage turned on. initViews sets up the view in
 * one pass, in this order: user agent, settings, cookie wipe, script bridge, then the load and the
 * clients. Back presses from the image button, the key listener or the system all end in
 * onBackPressed, which finishes the activity.
 */
package com.drasavio.android.ui.webview

import android.graphics.Color
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import androidx.activity.viewModels
import app.base.BaseActivity
import app.ui.binding.ShapeWebBinding
import app.webview.ExternalLinkWebViewClient
import app.webview.SuccessJsInterfaceLegacy
import app.webview.WebViewBackKeyListener
import app.webview.MessageViewModel
import com.drasavio.android.R

class PlayVideoWebViewActivity :
    BaseActivity() {
    private var url: String? = null

    override fun getLayoutResId(): Int
        = R.layout.fragment_web_view

    override fun getViewModel() = viewModel
    /**
     * The JVM getter is renamed because its default name, getViewModel, would clash with the
     * overriding function above.
     */
    @get:JvmName("viewModelOf") val viewModel: MessageViewModel by viewModels()

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun initViews() {
        window?.decorView?.setBackgroundColor(Color.BLACK)
        url = intent?.extras?.getString("mURL")
        (binding as ShapeWebBinding?)?.let {
            it.avatarImage.setOnClickListener { _: View? -> onBackPressed() }
            it.webView.apply {
                // Appends the app name directly to the default user agent string, with no space
                // between them.
                val newUseragent = settings.userAgentString + resources.getString(R.string.app_name)
                settings.userAgentString = newUseragent
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                val headerMap = HashMap<String, String>()

                val teviJSInterface = SuccessJsInterfaceLegacy()
                // Cookies for every WebView in the app are removed and flushed before the load, so
                // the page starts with no stored cookies.
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                addJavascriptInterface(teviJSInterface, "JavaScriptInterface")
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                loadUrl(url ?: "", headerMap)
                webChromeClient = WebChromeClient()
                webViewClient = ExternalLinkWebViewClient(this, headerMap, it, 0)
                setOnKeyListener(WebViewBackKeyListener(this, 0))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
