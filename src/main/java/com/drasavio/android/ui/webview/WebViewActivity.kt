/*
 * Shows a titled web page from the "url" extra in a WebView, with the toolbar title taken from
 * "title" and the status bar tinted by the theme's colorOnSurface. initViews appends the app name
 * to the user agent and turns on JavaScript and DOM storage. It then wipes cookies, attaches a
 * JsCallBridge as "JavaScriptInterface", and loads the page with an empty header map. Only after
 * the load does it install the clients and the back-key listener.
 */
package com.drasavio.android.ui.webview

import android.util.TypedValue
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import androidx.activity.viewModels
import app.base.BaseActivity
import app.ui.binding.WebViewBinding5
import app.webview.ExternalLinkWebViewClient
import app.webview.JsCallBridge
import app.webview.WebViewBackKeyListener
import app.webview.MessageViewModel
import com.drasavio.android.R

class WebViewActivity :
    BaseActivity() {
    private var url: String? = null
    private var pageTitle: String? = null

    override fun getLayoutResId(): Int
        = R.layout.web_view5

    override fun getViewModel() = viewModel
    /**
     * The renamed JVM getter avoids a clash with getViewModel() above.
     */
    @get:JvmName("viewModelOf") val viewModel: MessageViewModel by viewModels()

    override fun initViews() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorOnSurface, typedValue, true)
        window.statusBarColor = typedValue.data
        url = intent.extras?.getString("url")
        pageTitle = intent.extras?.getString("title")
        (binding as WebViewBinding5?)?.let {
            it.toolbar.imgIconLeft.setOnClickListener {
                onBackPressed()
            }
            it.toolbar.tvTitle.text = pageTitle
            it.contentView.apply {
                val newUseragent = settings.userAgentString + resources.getString(R.string.app_name)
                settings.userAgentString = newUseragent
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true

                val headerMap = HashMap<String, String>()
                val teviJSInterface = JsCallBridge()
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                // The bridge is added before loadUrl so that the page loaded next can call it.
                addJavascriptInterface(teviJSInterface, "JavaScriptInterface")

                // The same headerMap instance is later handed to ExternalLinkWebViewClient; a null
                // url loads an empty string.
                loadUrl(this@WebViewActivity.url ?: "", headerMap)
                webChromeClient = WebChromeClient()
                webViewClient = ExternalLinkWebViewClient(this, headerMap, it, 1)
                setOnKeyListener(WebViewBackKeyListener(this, 2))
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
