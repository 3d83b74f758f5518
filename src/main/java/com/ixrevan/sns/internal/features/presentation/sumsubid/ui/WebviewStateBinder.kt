/*
 * Stores the state's cookie, then loads the state's url in the binding's web view and hides the
 * fragment's primary button, footer and toolbar option button. A request for a new window is not
 * served inside the view; the link from the view's last hit test goes to the fragment as an
 * open-url action instead.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui

import android.annotation.SuppressLint
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.ixrevan.sns.databinding.WebviewStateBinding
import com.ixrevan.sns.internal.features.presentation.sumsubid.SumsubIdAction
import com.ixrevan.sns.internal.features.presentation.sumsubid.SumsubIdUiModel

@SuppressLint("SetJavaScriptEnabled")
internal class WebviewStateBinder(
    private val state: SumsubIdUiModel.WebviewState,
    private val fragment: SumsubIdFragment
) : (WebviewStateBinding) -> Unit {
    override operator fun invoke(binding: WebviewStateBinding): Unit = with(binding) {
        // Set before loadUrl so the first page request can already carry the cookie.
        CookieManager.getInstance().setCookie(state.cookieUrl, state.cookie)
        webView.webViewClient = SumsubWebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                // A new window request is forwarded as a url to open instead
                view?.hitTestResult?.extra?.let {
                    fragment.actionCallback(SumsubIdAction.OpenUrlAction(it))
                }
                // Returning false tells the web view that no new window was created.
                return false
            }
        }
        // Without multiple-window support the web view does not call onCreateWindow, so the
        // forwarding above would never run.
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(state.url)
        fragment.binding?.primaryButton?.visibility = View.GONE
        fragment.binding?.footer?.visibility = View.GONE
        fragment.binding?.toolbar?.setOptionButtonVisible(false)
    }
}
