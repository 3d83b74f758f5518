/*
 * Reacts to page loading and load errors in one WebViewClient that serves two hosts. classId picks
 * the host. With kind 0, the host is a SupportWebViewActivity that hides its loading dialog when a
 * page finishes and logs load errors. With kind 1, the host is a BecomeStargazerFragment. It shows
 * a header while a page loads, and when loading ends it hides the header, refreshes its data and
 * launches a web view action.
 */
package app.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BaseActivity;
import app.media.AppLogger;
import app.subscription.ShowWebViewAction;
import app.ui.binding.WebContentBinding2;
import app.util.ClassTags;

import com.bumptech.glide.LifecycleHelpers;
import com.drasavio.android.ui.subscription.BecomeStargazerFragment;
import com.drasavio.android.ui.webview.SupportWebViewActivity;

import kotlin.jvm.internal.Reflection;

public final class ErrorWebViewClient extends WebViewClient {
    public final int $r8$classId;
    /**
     * Cast to the host type that classId selects, so passing the wrong host for a kind fails with
     * a ClassCastException.
     */
    public final BaseActivity host;

    public ErrorWebViewClient(BaseActivity baseActivity, int i) {
        this.$r8$classId = i;
        this.host = baseActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        switch (this.$r8$classId) {
            case 0:
                super.onPageFinished(webView, str);
                ((SupportWebViewActivity) this.host).hideLoadingDialog();
                return;
            default:
                BecomeStargazerFragment becomeStargazerFragment = (BecomeStargazerFragment) this.host;
                View view;
                // Any exception from the fragment work is logged and swallowed, so
                // super.onPageFinished still runs below.
                try {
                    becomeStargazerFragment.getViewModel().refreshData();
                    // The action is launched on the main thread and is not awaited before the
                    // header is hidden.
                    LifecycleHelpers.launchOnMain(becomeStargazerFragment, new ShowWebViewAction(becomeStargazerFragment, null));
                    WebContentBinding2 webContentBinding2 = (WebContentBinding2) becomeStargazerFragment.getBinding();
                    // The binding can be null, for example once the fragment's view is gone. In
                    // that case the header is left alone.
                    if (webContentBinding2 != null && (view = webContentBinding2.headerLayout) != null) {
                        view.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    AppLogger.error("onPageFinished " + e, new Object[0]);
                }
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.$r8$classId) {
            case 1:
                super.onPageStarted(webView, str, bitmap);
                try {
                    BecomeStargazerFragment becomeStargazerFragment = (BecomeStargazerFragment) this.host;
                    int i = BecomeStargazerFragment.ZERO_INDEX;
                    WebContentBinding2 webContentBinding2 = (WebContentBinding2) becomeStargazerFragment.getBinding();
                    View view;
                    if (webContentBinding2 != null && (view = webContentBinding2.headerLayout) != null) {
                        // The header stays visible while the page loads and is hidden again by
                        // onPageFinished.
                        view.setVisibility(View.VISIBLE);
                    }
                    return;
                } catch (Exception e) {
                    AppLogger.error("onPageStarted " + e, new Object[0]);
                    return;
                }
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.$r8$classId) {
            case 0:
                // A null error is logged as the text "null". This callback also fires for failed
                // subresources, not only the main page.
                AppLogger.error(ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ErrorWebViewClient.class)) + " error -----" + (webResourceError != null ? webResourceError.getDescription() : null), new Object[0]);
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }
}
