package com.drasavio.android.ui.webview

import android.util.TypedValue
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import androidx.activity.viewModels
import app.base.BaseActivity
import app.ui.binding.WebViewBinding5
import app.webview.ChatCallback
import app.webview.EnableEchoTask
import app.webview.LinkType
import app.webview.MessageViewModel
import com.drasavio.android.R

class WebViewActivity :
    BaseActivity<WebViewBinding5, MessageViewModel>() {
    private var url: String? = null
    private var pageTitle: String? = null

    override fun getLayoutResId(): Int
        = R.layout.web_view5

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: MessageViewModel by viewModels()

    override fun initViews() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorOnSurface, typedValue, true)
        window.statusBarColor = typedValue.data
        url = intent.extras?.getString("url")
        pageTitle = intent.extras?.getString("title")
        binding?.let {
            it.toolbar.setHeaderClickListener {
                onBackPressed()
            }
            it.toolbar.tvTitle.text = pageTitle
            it.webView?.apply {
                val newUseragent = settings.userAgentString + resources.getString(R.string.app_name)
                settings.userAgentString = newUseragent
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true

                val headerMap: Map<String, String> = HashMap()
                val teviJSInterface = ChatCallback()
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                addJavascriptInterface(teviJSInterface, "JavaScriptInterface")

                loadUrl(url ?: "", headerMap)
                webChromeClient = WebChromeClient()
                webViewClient = LinkType(this, headerMap, binding = it)
                setOnKeyListener(EnableEchoTask(this))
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
