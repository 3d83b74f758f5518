/*
 * Hosts a web view that loads the address passed in the ROOT_URL extra, for adding a Stripe payout
 * method. initViews sets a white status bar one way below API 30 and another way from 30 on, and
 * keeps content inside the system windows. It then hands the address to setupWebView through
 * launchOnLifecycle.
 */
package com.drasavio.android.ui.account.menu.mywallet.revise

import android.os.Build
import androidx.activity.viewModels
import app.base.BaseActivity
import app.lifecycle.ViewModelUtils as BuilderAppender
import com.drasavio.android.utils.setStatusBar
import com.drasavio.android.R
import app.device.DeviceInfo
import app.action.WebViewClientAdapter
import app.ui.binding.WebViewBinding8
import app.billing.task.PayoutViewModel2
import statusbar.StatusBarHelper

class AddStripePayoutMethodActivity : BaseActivity() {

    @JvmField val viewModel: Lazy<PayoutViewModel2> = viewModels<PayoutViewModel2>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_add_stripe_payout
    }

    override fun getViewModel(): PayoutViewModel2 {
        return viewModel.value
    }

    override fun initViews() {
        val sdk = Build.VERSION.SDK_INT
        // -1 is the color int for opaque white, and it is used in both branches.
        if (sdk < 30) {
            setStatusBar(window, -1, 1280)
        } else if (sdk >= 30) {
            window.statusBarColor = -1
            StatusBarHelper.setLightStatusBar(window, true)
        }
        DeviceInfo.setDecorFitsSystemWindows(window, true)
        // Null when the extra is missing or the intent has no extras.
        val rootUrl = intent.extras?.getString("ROOT_URL")
        BuilderAppender.launchOnLifecycle(this) {
            setupWebView(rootUrl)
        }
    }

    /**
     * Opens the Stripe onboarding page in the screen's web view; WebViewClientAdapter (kind 1)
     * shows the loader while a page loads and watches for the return address.
     */
    fun setupWebView(rootUrl: String?) {
        // A null binding ends setup without touching the web view.
        val webView = (binding as WebViewBinding8?)?.webView ?: return
        // JavaScript and DOM storage are turned on before the client is set and the page loads, so
        // the first page already runs with them.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClientAdapter(this, 1)
        webView.loadUrl(rootUrl ?: "")
    }

    companion object {
        const val defaultFlag = 0
        const val STABLE_FLAGS = 0
        const val defaultIndex = 0
    }
}
