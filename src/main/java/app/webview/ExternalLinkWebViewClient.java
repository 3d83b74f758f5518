/*
 * Shows a loading cover while a WebView page loads and keeps navigation inside the same WebView.
 * classId picks one of three layouts, and the same layout gets its cover shown in onPageStarted
 * and hidden in onPageFinished. Links are loaded again with the stored extra headers. Kind 1 also
 * sends non-web schemes and Play Store links to other apps.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ShapeWebBinding;
import app.ui.binding.ToolbarWebBinding;
import app.ui.binding.WebViewBinding5;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class ExternalLinkWebViewClient extends WebViewClient {
    /**
     * Kind 0 uses ShapeWebBinding, kind 1 uses WebViewBinding5, and any other value uses
     * ToolbarWebBinding. Each callback casts binding to that type.
     */
    public final int $r8$classId;
    public final ViewDataBinding binding;
    /**
     * Sent with every URL that this client loads itself.
     */
    public final HashMap headers;
    /**
     * Redirected links load into this WebView, not into the one passed to the callback.
     */
    public final WebView webView;

    public ExternalLinkWebViewClient(WebView webView, HashMap hashMap, ViewDataBinding binding, int i) {
        this.$r8$classId = i;
        this.webView = webView;
        this.headers = hashMap;
        this.binding = binding;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        switch (this.$r8$classId) {
            case 0:
                ((ShapeWebBinding) this.binding).container.setVisibility(View.GONE);
                super.onPageFinished(webView, str);
                return;
            case 1:
                ((WebViewBinding5) this.binding).webContainer.setVisibility(View.GONE);
                super.onPageFinished(webView, str);
                return;
            default:
                ToolbarWebBinding toolbarWebBinding = (ToolbarWebBinding) this.binding;
                toolbarWebBinding.container.setVisibility(View.GONE);
                // In the toolbar layout, the WebView itself is hidden during loading and revealed
                // here, so a half-drawn page is never shown.
                toolbarWebBinding.webView.setVisibility(View.VISIBLE);
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.$r8$classId) {
            case 0:
                super.onPageStarted(webView, str, bitmap);
                ((ShapeWebBinding) this.binding).container.setVisibility(View.VISIBLE);
                return;
            case 1:
                super.onPageStarted(webView, str, bitmap);
                ((WebViewBinding5) this.binding).webContainer.setVisibility(View.VISIBLE);
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                ToolbarWebBinding toolbarWebBinding = (ToolbarWebBinding) this.binding;
                toolbarWebBinding.container.setVisibility(View.VISIBLE);
                toolbarWebBinding.webView.setVisibility(View.GONE);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.$r8$classId) {
            case 0:
                // Returning true after loadUrl stops the WebView's own load, so the new page is
                // requested once, with the headers. All three kinds behave the same way here.
                this.webView.loadUrl(str, this.headers);
                return true;
            case 1:
                this.webView.loadUrl(str, this.headers);
                return true;
            default:
                this.webView.loadUrl(str, this.headers);
                return true;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Only kind 1 handles this overload. For the other kinds, the base implementation passes
        // the URL on to the String overload above.
        switch (this.$r8$classId) {
            case 1:
                boolean z = true;
                String uri = webResourceRequest.getUrl().toString();
                // Non-web schemes and Play Store links are handed to other apps
                if (!uri.startsWith("http") && !uri.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        webView.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (StringsKt.contains(uri, "play.google.com", false)) {
                        try {
                            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                            webView.getContext().startActivity(intent2);
                            // A Play Store link is kept out of the WebView only when some app
                            // accepts it. Otherwise the code falls through to false.
                            return z;
                        } catch (ActivityNotFoundException unused) {
                        }
                    }
                    // false lets the WebView load ordinary http(s) links itself. This path does
                    // not add the extra headers.
                    z = false;
                }
                return z;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
