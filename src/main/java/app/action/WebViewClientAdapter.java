/*
 * WebViewClient shared by three hosts and chosen by kind: 0 for MiniGameFragment, 1 for the
 * payout-method activity and 2 for WebSheetFragment, with owner cast to match; onPageFinished also
 * treats any other value as 2. For kinds 1 and 2, page start shows the binding's root, and page
 * finish refreshes the owner's view model and hides that root. Both run inside try blocks that log
 * failures, so an exception never escapes into the WebView. Kind 0 hides the avatar when a page
 * finishes, logs load errors, and launches a JavaScript-interface removal on every intercepted
 * request. Kind 1 watches requests for a fixed URL prefix.
 */
package app.action;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.billing.task.LoadPayoutMethodsAction;
import app.billing.task.PayoutViewModel2;
import app.billing.task.ShowLoadingAction;
import app.event3.ShowWebViewLoadingContinuation;
import app.event3.SpaceViewModelStub;
import app.event3.WebSheetFragment;
import app.media.AppLogger;
import app.ui.binding.WebViewBinding11;
import app.ui.binding.WebViewBinding8;
import app.util.ClassTags;

import com.drasavio.android.ui.account.menu.mywallet.revise.AddStripePayoutMethodActivity;


import kotlin.jvm.internal.Reflection;

import app.lifecycle.ViewModelUtils;

public final class WebViewClientAdapter extends WebViewClient {
    public final int kind;
    public final Object owner;

    public WebViewClientAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        switch (this.kind) {
            case 0:
                MiniGameFragment owner = (MiniGameFragment) this.owner;
                // Kind 0 touches no view here; the launched HideLoadingCoroutine does the hiding.
                // super runs afterwards in every branch.
                ViewModelUtils.launch(owner, new HideLoadingCoroutine(owner, null));
                super.onPageFinished(view, str);
                break;
            case 1:
                AddStripePayoutMethodActivity owner2 = (AddStripePayoutMethodActivity) this.owner;
                try {
                    ((PayoutViewModel2) owner2.viewModel.getValue()).refreshData();
                    com.bumptech.glide.LifecycleHelpers.launchOnMain(owner2, new ShowLoadingAction(owner2, null));
                    WebViewBinding8 webViewBinding8 = (WebViewBinding8) owner2.getBinding();
                    if (webViewBinding8 != null) {
                        View root = webViewBinding8.root;
                        if (root != null) {
                            root.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // The exception's text is logged and the rest of the try is skipped, but
                    // super.onPageFinished still runs.
                    AppLogger.error("onPageFinished " + e, new Object[0]);
                }
                super.onPageFinished(view, str);
                break;
            default:
                WebSheetFragment owner3 = (WebSheetFragment) this.owner;
                try {
                    ((SpaceViewModelStub) owner3.viewModelOf()).refreshData();
                    ViewModelUtils.launch(owner3, new ShowWebViewLoadingContinuation(owner3, null));
                    // Unlike kind 1, the binding itself is not null-checked; a null binding throws
                    // here and is caught below.
                    View root2 = ((WebViewBinding11) owner3.getBinding()).root;
                    if (root2 != null) {
                        root2.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    AppLogger.error("onPageFinished " + e, new Object[0]);
                }
                super.onPageFinished(view, str);
                break;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        int kind = this.kind;
        Object target = this.owner;
        switch (kind) {
            case 1:
                // super runs first, then the root becomes visible again, reversing the hide done
                // in onPageFinished.
                super.onPageStarted(webView, str, bitmap);
                try {
                    AddStripePayoutMethodActivity owner = (AddStripePayoutMethodActivity) target;
                    int defaultIndex = AddStripePayoutMethodActivity.defaultIndex;
                    WebViewBinding8 webViewBinding8 = (WebViewBinding8) owner.getBinding();
                    if (webViewBinding8 != null) {
                        View root = webViewBinding8.root;
                        if (root != null) {
                            root.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    AppLogger.error("onPageStarted " + e, new Object[0]);
                }
                break;
            case 2:
                super.onPageStarted(webView, str, bitmap);
                try {
                    WebSheetFragment owner2 = (WebSheetFragment) target;
                    int defaultPosition = WebSheetFragment.DEFAULT_POSITION;
                    View root2 = ((WebViewBinding11) owner2.getBinding()).root;
                    if (root2 != null) {
                        root2.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    AppLogger.error("onPageStarted " + e, new Object[0]);
                }
                break;
            default:
                // Kind 0 and unknown kinds only get the default behaviour on page start.
                super.onPageStarted(webView, str, bitmap);
                break;
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            case 0:
                // Only kind 0 logs, tagging the line with this class's tag and the error
                // description, which reads "null" when no error object is given.
                AppLogger.error(ClassTags.tagOf(Reflection.getOrCreateKotlinClass(WebViewClientAdapter.class)) + " error -----"
                        + String.valueOf(webResourceError != null ? webResourceError.getDescription() : null), new Object[0]);
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                break;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                break;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        int kind = this.kind;
        Object target = this.owner;
        WebResourceResponse response = null;
        switch (kind) {
            case 0:
                MiniGameFragment owner = (MiniGameFragment) target;
                // Per the platform this runs off the UI thread once per resource request, so kind
                // 0 launches removeJs with the owner's link host for every resource and then lets
                // the default handling proceed.
                ViewModelUtils.launch(owner, JsInterfaceRemoverKt.removeJs(webView, owner.getLinkHost()));
                return super.shouldInterceptRequest(webView, webResourceRequest);
            case 1:
                // A null request becomes the text "null" through String.valueOf and so never
                // matches the prefix.
                String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                if (url.startsWith("https://payouts.example/stripe/connected")) {
                    AddStripePayoutMethodActivity owner2 = (AddStripePayoutMethodActivity) target;
                    // On a match, LoadPayoutMethodsAction is launched on the activity and response
                    // stays null, which lets the WebView load the request itself as usual.
                    com.bumptech.glide.LifecycleHelpers.launchOnMain(owner2, new LoadPayoutMethodsAction(owner2, null));
                } else {
                    response = super.shouldInterceptRequest(webView, webResourceRequest);
                }
                break;
            default:
                response = super.shouldInterceptRequest(webView, webResourceRequest);
                break;
        }
        return response;
    }
}
