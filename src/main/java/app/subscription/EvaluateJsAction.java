/*
 * Coroutine body that sends a JSON message to the page in the fragment's WebView by calling
 * TeviJS.onJSCall with it. The page's evaluation result is handed to the stored callback. create
 * clones the lambda with the same fragment, JSON and callback for each run, and invoke runs that
 * fresh copy immediately.
 */
package app.subscription;

import android.webkit.WebView;

import com.drasavio.android.ui.subscription.BecomeStargazerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.ui.binding.WebContentBinding2;

import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class EvaluateJsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final JSONObject $json;
    public final BecomeStargazerFragment fragment;

    public EvaluateJsAction(BecomeStargazerFragment becomeStargazerFragment, JSONObject jSONObject, Function1 function1, Continuation continuation) {
        super(2, continuation);
        fragment = becomeStargazerFragment;
        $json = jSONObject;
        $callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EvaluateJsAction(fragment, $json, $callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EvaluateJsAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A null binding or WebView, as after the view is gone, makes this a no-op, and the
        // callback is then never called.
        WebContentBinding2 webContentBinding2 = (WebContentBinding2) fragment.getBinding();
        WebView webView;
        if (webContentBinding2 != null && (webView = webContentBinding2.webView) != null) {
            // JSONObject.toString yields a JSON object literal, which is also a valid JavaScript
            // expression. For example, {"call":"ok"} becomes TeviJS.onJSCall({"call":"ok"}).
            webView.evaluateJavascript("TeviJS.onJSCall(" + this.$json + ")", $callback::invoke);
        }
        return Unit.INSTANCE;
    }
}
