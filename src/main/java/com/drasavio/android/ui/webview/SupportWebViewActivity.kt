/*
 * Shows a titled support page in a WebView, reading "url" and "title" from the intent extras and
 * tinting the status bar with the theme's colorOnSurface. initViews sets up the toolbar, clears
 * cookies, shows a loading dialog with a timeout argument of 30000L, configures the WebView and
 * attaches its clients. It then calls viewModel.getToken with a CallbackDispatcher built around
 * this activity and the WebView. This method never calls loadUrl itself. A permission launcher is
 * registered when the activity is constructed.
 */
package com.drasavio.android.ui.webview

import android.util.TypedValue
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import androidx.activity.viewModels
import app.action.WebChromeClientAdapter
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.json.SwitchingCallback
import app.base.BaseActivity
import app.campaign2.CallbackDispatcher
import app.ui.binding.WebViewBinding5
import app.webview.ErrorWebViewClient
import app.webview.SuccessJsInterface
import app.webview.WebViewBackKeyListener
import app.webview.MessageViewModel
import com.drasavio.android.R

class SupportWebViewActivity :
    BaseActivity() {
    var url: String? = null
    private var pageTitle: String? = null
    override fun getLayoutResId(): Int
        = R.layout.web_view5

    override fun getViewModel() = viewModel
    /**
     * The getter is renamed so it does not collide with getViewModel() above.
     */
    @get:JvmName("viewModelOf") val viewModel: MessageViewModel by viewModels()

    @JvmField var pendingUrl: String? = null
    /**
     * These are plain public fields so other classes can set and read them; the callback is the
     * platform handle for answering a page's geolocation request.
     */
    @JvmField var permissionCallback: GeolocationPermissions.Callback? = null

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

            val teviJSInterface = SuccessJsInterface()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            this.showLoadingDialogWithTimeout(30000L)

            it.contentView.apply {
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }
                // History and cache are cleared before any page is shown; clearCache(false) drops
                // only the in-memory cache and keeps disk files.
                clearHistory()
                clearCache(false)
                addJavascriptInterface(teviJSInterface, "TeviJSInterface")

                webChromeClient = WebChromeClientAdapter(this@SupportWebViewActivity, 2)
                webViewClient = ErrorWebViewClient(this@SupportWebViewActivity, 0)

                viewModel.getToken(CallbackDispatcher(2, this@SupportWebViewActivity, this))
                setOnKeyListener(WebViewBackKeyListener(this, 1))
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

    /**
     * This is a property initializer because registerForActivityResult must run before the
     * activity reaches STARTED; the contract reports as a Boolean whether the permission was
     * granted.
     */
    @JvmField val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            SwitchingCallback(this, 7) as ActivityResultCallback<Boolean>
        )
}
