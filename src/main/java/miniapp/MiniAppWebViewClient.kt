/*
 * Handles WebView events for two kinds of owner, chosen by index. Index 0 serves a
 * MiniAppFragment; any other index serves a TelegramAuthFragment, and request interception acts
 * only for index 1. For the mini app, a page finish stops the session timer and marks the page
 * loaded three seconds later, and a new page start cancels that pending mark; links off the root
 * domain go to an external app. For login, a page start shows the progress view, a finish launches
 * a hide coroutine, and each request is handed to a result handler.
 */
package miniapp

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.extensions.launchInLifecycle
import app.extensions.scopeOf
import app.media.AppLogger
import app.drasavio.taskrunner.TextUtils2
import kotlinx.coroutines.launch
import login.HideViewCoroutine
import login.TelegramAuthFragment
import login.TelegramAuthResultHandler

class MiniAppWebViewClient(private val owner: Fragment, private val index: Int) : WebViewClient() {

    /**
     * Holds the pending runnable that sets loaded, so the next page start can cancel it.
     */
    private var loadedTask: Runnable? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (index) {
            0 -> {
                // Example: page A finishes at 0 s and page B starts at 1 s; removing the task
                // keeps loaded false, where it would otherwise turn true at 3 s while B is
                // loading.
                loadedTask?.let { (owner as MiniAppFragment).handler.handler.removeCallbacks(it) }
                (owner as MiniAppFragment).loaded = false
                super.onPageStarted(view, url, favicon)
            }
            else -> {
                super.onPageStarted(view, url, favicon)
                // A failed cast or a missing view is logged, not thrown.
                try {
                    (owner as TelegramAuthFragment).binding.progressView?.visibility = View.VISIBLE
                } catch (e: Exception) {
                    AppLogger.e("LoginTelegramDialogFragment", "onPageStarted", e)
                }
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (index) {
            0 -> {
                val owner = owner as MiniAppFragment
                owner.stopSessionTimer()
                super.onPageFinished(view, url)
                AppLogger.debug("onPageFinished --- ${owner.loaded}", "")
                val task = Runnable {
                    owner.loaded = true
                }
                loadedTask = task
                owner.handler.handler.postDelayed(task, 3000L)
            }
            else -> {
                val owner = owner as TelegramAuthFragment

                owner.launchInLifecycle {
                    (HideViewCoroutine(owner, null) as suspend () -> Unit)()
                }
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        when (index) {
            0 -> {
                AppLogger.error("${MiniAppWebViewClient::class.simpleName} error -----${error?.description}")
                super.onReceivedError(view, request, error)
            }
            else -> {
                AppLogger.error(
                    "error -----${error?.description}",
                    "LoginTelegramDialogFragment",
                    "onReceivedError"
                )
                super.onReceivedError(view, request, error)
            }
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return when (index) {
            1 -> {
                val fragment = owner as TelegramAuthFragment

                // Called for every request, off the UI thread. With a null scope the request is
                // not checked; the default response lets the WebView load it normally.
                fragment.scopeOf()?.launch {
                    TelegramAuthResultHandler(request, fragment).handle()
                }

                super.shouldInterceptRequest(view, request)
            }
            else -> super.shouldInterceptRequest(view, request)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        when (index) {
            0 -> {
                val uri = request?.url
                // A null URL gives a null domain, which counts as outside unless rootDomain is
                // also null.
                val domain =
                    if (uri == null) null else TextUtils2.domainOf(uri.toString())

                val fragment = owner as MiniAppFragment
                val handled: Boolean
                // Links outside the mini app's own domain open in an external app
                if (domain != fragment.rootDomain) {
                    try {
                        fragment.requireActivity().startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    handled = true
                } else {
                    handled = super.shouldOverrideUrlLoading(view, request)
                }

                return handled
            }
            else -> {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
