/*
 * Suspend body that loads an address into a web view with a fixed query suffix appended; a null
 * address is first turned into an empty string.
 */
package app.subscription;

import android.webkit.WebView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class WebViewUrlLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebView webView;
    public final String url;

    public WebViewUrlLoader(WebView webView, String url, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // The first argument is ignored; each run gets a new instance with the same view and
        // address.
        return new WebViewUrlLoader(this.webView, this.url, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewUrlLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Example: a null url becomes an empty string, so only the suffix itself is loaded.
        this.webView.loadUrl((this.url != null ? this.url : "").concat("?version=v5"));
        return Unit.INSTANCE;
    }
}
