/*
 * A two-argument suspend lambda, taking a scope and a continuation, that loads checkoutUrl into
 * the given WebView. SetupWebViewAction launches it in the activity's lifecycle scope after
 * configuring the view.
 */
package app.billing.task;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadUrlAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final WebView webView;
    public final String checkoutUrl;
    public LoadUrlAction(WebView webView, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
        this.checkoutUrl = str;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance holding the same WebView and URL.
        return new LoadUrlAction(this.webView, this.checkoutUrl, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUrlAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        WebView webView = this.webView;
        // String.valueOf turns a null URL into the text "null" instead of throwing.
        String str = String.valueOf(this.checkoutUrl);
        // WebView calls must run on the UI thread. The lifecycle scope used by SetupWebViewAction
        // dispatches on the main thread.
        webView.loadUrl(str);
        return Unit.INSTANCE;
    }
}
