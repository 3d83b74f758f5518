package com.drasavio.android.ui.webview

import android.util.TypedValue
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import androidx.activity.viewModels
import app.action.ActionChromeClient
import app.base.BaseActivity
import app.campaign2.CallbackDispatcher
import app.result.ResultContract
import app.ui.binding.WebViewBinding5
import app.webview.ActionCallback
import app.webview.BaseLiveFragment
import app.webview.EnableEchoTask
import app.webview.MessageViewModel
import com.drasavio.android.R

class SupportWebViewActivity :
    BaseActivity<WebViewBinding5, MessageViewModel>() {
    private var url: String? = null
    private var pageTitle: String? = null
    override fun getLayoutResId(): Int
        = R.layout.web_view5

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: MessageViewModel by viewModels()

    private var pendingUrl: String? = null
    private var permissionCallback: GeolocationPermissions.Callback? = null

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

            val teviJSInterface = BaseLiveFragment()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            this.showLoadingDialogWithTimeout(30000L)

            it.webView.apply {
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }
                clearHistory()
                clearCache(false)
                addJavascriptInterface(teviJSInterface, "TeviJSInterface")

                webChromeClient = ActionChromeClient(this@SupportWebViewActivity)
                webViewClient = ActionCallback(this@SupportWebViewActivity)

                viewModel.getToken(CallbackDispatcher(this@SupportWebViewActivity, this))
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

    private val activityResultLauncher =
        registerForActivityResult(
            ResultContract()
        ) {
        }
}
