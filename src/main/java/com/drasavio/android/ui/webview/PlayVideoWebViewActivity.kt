package com.drasavio.android.ui.webview

import android.graphics.Color
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import androidx.activity.viewModels
import app.base.BaseActivity
import app.ui.binding.ShapeWebBinding
import app.webview.EnableEchoTask
import app.webview.LinkType
import app.webview.LiveSettingsFragment
import app.webview.MessageViewModel
import com.drasavio.android.R

class PlayVideoWebViewActivity :
    BaseActivity<ShapeWebBinding, MessageViewModel>() {
    private var url: String? = null

    override fun getLayoutResId(): Int
        = R.layout.shape_web

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: MessageViewModel by viewModels()

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun initViews() {
        window?.decorView?.setBackgroundColor(Color.BLACK)
        url = intent?.extras?.getString("mURL")
        binding?.let {
            it.avatarImage.setOnClickListener { _: View? -> onBackPressed() }
            it.webView?.apply {
                val newUseragent = settings.userAgentString + resources.getString(R.string.app_name)
                settings.userAgentString = newUseragent
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                val headerMap: Map<String, String> = HashMap()

                val teviJSInterface = LiveSettingsFragment()
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                addJavascriptInterface(teviJSInterface, "JavaScriptInterface")
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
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
}
