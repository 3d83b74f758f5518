/*
 * Web view client for two hosts, chosen by the type field. For type 0, the game web fragment, it
 * logs load errors, launches a job to remove a JavaScript interface on each intercepted request,
 * and on page finish stops the session timer and reveals the web view. For type 1 it sends each
 * navigation to an outside app and closes the external link dialog. For any type other than 0, a
 * finished page hides that dialog's loading state. Each branch casts the fragment field to the
 * class it expects, so a type paired with the wrong fragment fails with ClassCastException.
 */
package app.minigame2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.util.ClassTags;

import app.media.AppLogger;

import app.webview.ExternalLinkDialogFragment;

import kotlinx.coroutines.CoroutineScope;

import app.lifecycle.ViewModelUtils;

import kotlin.jvm.internal.Reflection;

public final class GameWebViewClient extends WebViewClient {
    /**
     * Selects the branch in every override: 0 for the game fragment; 1, or for page finish any
     * non-zero value, for the link dialog.
     */
    public final int type;

    public final Fragment fragment;

    public GameWebViewClient(Fragment fragment, int i) {
        super();
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(WebView webview, WebResourceRequest request, WebResourceError error) {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(ClassTags.tagOf(Reflection.getOrCreateKotlinClass(GameWebViewClient.class)));
                sb.append(" error -----");
                CharSequence description;
                // A null error gives a null description, which StringBuilder appends as the text
                // null.
                if (error != null) {
                    description = error.getDescription();
                } else {
                    description = null;
                }
                sb.append(description);
                AppLogger.error(sb.toString(), new Object[0]);
                // Both branches still call the base handler, after any logging.
                super.onReceivedError(webview, request, error);
                return;
            default:
                super.onReceivedError(webview, request, error);
                return;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webview, WebResourceRequest request) {
        switch (this.type) {
            case 0:
                FeedConstants feedConstants = (FeedConstants) this.fragment;
                // This callback runs off the main thread, so the removal work is handed to the
                // fragment's lifecycle scope and runs there later.
                CoroutineScope lifecycleScope = ViewModelUtils.getLifecycleScope(feedConstants);
                // With no lifecycle scope, the removal is skipped and the request still goes ahead
                // normally.
                if (lifecycleScope != null) {
                    ViewModelUtils.launch(lifecycleScope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                        new WebViewJsInterfaceRemover(webview, feedConstants).removeInterface();
                        return kotlin.Unit.INSTANCE;
                    }, 3);
                }
                // The base implementation returns null, which lets the web view load the request
                // itself.
                return super.shouldInterceptRequest(webview, request);
            default:
                return super.shouldInterceptRequest(webview, request);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest request) {
        switch (this.type) {
            case 1:
                ExternalLinkDialogFragment externalLinkDialogFragment = (ExternalLinkDialogFragment) this.fragment;
                try {
                    // Every URL, whatever its scheme, is offered to the system as a view intent.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                    externalLinkDialogFragment.requireActivity().startActivity(intent);
                    // On success the dialog closes, and returning true below tells the web view
                    // not to load the URL itself.
                    externalLinkDialogFragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                    // With no app for it, a web link loads in the web view; other schemes stay out.
                    return !request.getUrl().toString().startsWith("http");
                }
                return true;
            default:
                return super.shouldOverrideUrlLoading(webview, request);
        }
    }

    @Override
    public void onPageFinished(WebView webview, String url) {
        switch (this.type) {
            case 0:
                FeedConstants feedConstants = (FeedConstants) this.fragment;
                // The timer stops first, and the web view is then revealed by a separately
                // launched coroutine.
                feedConstants.stopSessionTimer();
                ViewModelUtils.launch(feedConstants, new ShowViewLambda(feedConstants, null));
                super.onPageFinished(webview, url);
                return;
            default:
                super.onPageFinished(webview, url);
                ((ExternalLinkDialogFragment) this.fragment).hideLoading();
                return;
        }
    }
}
