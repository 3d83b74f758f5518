/*
 * Coroutine body that loads a fixed URL into a fixed WebView when it is launched.
 * SetupWebViewContinuation starts it in the fragment's lifecycle scope after the WebView is
 * configured.
 */
package app.event3;

import android.webkit.WebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadWebUrlContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebView webView;
    public final String url;

    public LoadWebUrlContinuation(WebView webView, String str, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the copy only carries the view and the URL into the new
        // continuation.
        return new LoadWebUrlContinuation(this.webView, this.url, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoadWebUrlContinuation loadWebUrlContinuation = (LoadWebUrlContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        return loadWebUrlContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // loadUrl returns at once; the page loads asynchronously, and the WebViewClient installed
        // during setup receives its callbacks.
        this.webView.loadUrl(this.url);
        return Unit.INSTANCE;
    }
}
