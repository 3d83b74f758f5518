package app.subscription;

import android.webkit.WebView;

import app.concurrent.CoroutineContinuation;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;

/**
 * Coroutine body that loads the given url into the web view once, with a fixed version query
 * appended.
 */
public final class WebViewUrlLoader extends SuspendLambda implements Function2 {
    public final WebView webView;
    public final String url;

    public WebViewUrlLoader(WebView webView, String url, CoroutineContinuation continuation) {
        super(2, continuation);
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new WebViewUrlLoader(this.webView, this.url, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewUrlLoader) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // A null url loads just "?version=v5"; the suffix is appended with "?", so a url that
        // already has a query string gets a second "?".
        this.webView.loadUrl((this.url != null ? this.url : "").concat("?version=v5"));
        return Unit.INSTANCE;
    }
}
