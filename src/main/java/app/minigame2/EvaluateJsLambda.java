/*
 * Coroutine body that passes a JSON payload into the page loaded in the fragment's web view and
 * hands the script's result string to a callback. create copies the fragment, JSON and callback
 * into a fresh instance, and invoke runs that instance at once without suspending.
 */
package app.minigame2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import android.webkit.WebView;

import kotlin.coroutines.Continuation;

import app.ui.binding.WebViewBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EvaluateJsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FeedConstants fragment;

    public final JSONObject json;

    public final Function1 callback;

    public EvaluateJsLambda(FeedConstants feedConstants, JSONObject jSONObject, Function1 function1, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = feedConstants;
        this.json = jSONObject;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new EvaluateJsLambda(this.fragment, this.json, this.callback, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EvaluateJsLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WebView webView = ((WebViewBinding2) this.fragment.getBinding2()).webView;
        // The binding's web view may be null; in that case nothing is sent and the callback is
        // never called.
        if (webView != null) {
            // The JSON's toString is spliced straight into the script as the call's argument, so
            // {"a":1} becomes the call with ({"a":1}). evaluateJavascript then passes the script's
            // result to the callback on the main thread.
            webView.evaluateJavascript("TeviJS.onJSCall(" + this.json + ")", this.callback::invoke);
        }
        return Unit.INSTANCE;
    }
}
