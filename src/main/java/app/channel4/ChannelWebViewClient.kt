package app.channel4

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The challenge page's WebViewClient: on each request it checks, on the fragment's lifecycle
 * scope, that the page is still on the challenge's domain, and removes the JS bridge otherwise.
 */
class ChannelWebViewClient(private val fragment: ChannelDetailFragment) : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        fragment.lifecycleScope.launch { RemoveJsInterfaceJob(view, fragment)() }
        return super.shouldInterceptRequest(view, request)
    }
}
