/*
 * Coroutine body that sends a JSON payload into the fragment's WebView as a JavaScript call and
 * passes the returned string to a callback. The create and invoke methods follow the Kotlin
 * suspend-lambda pattern: each invocation builds a fresh instance bound to the given continuation
 * and runs invokeSuspend once. The body never suspends, so it finishes in a single step.
 */
package app.channel4;

import android.webkit.WebView;

import app.action.StringValueCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.BalanceWebBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class EvaluateJsLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Function1 $callback;
    public final JSONObject $payload;
    public final ChannelDetailFragment fragment;

    public EvaluateJsLambda(ChannelDetailFragment channelDetailFragment, JSONObject jsonObject, Function1 function1, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = channelDetailFragment;
        this.$payload = jsonObject;
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new EvaluateJsLambda(this.fragment, this.$payload, this.$callback, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unit is passed as the resume value because the lambda takes no real input and only needs
        // the continuation.
        return ((EvaluateJsLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure when the coroutine is resumed with a failed Result, so the script
        // is never evaluated in that case.
        ResultKt.throwOnFailure(obj);
        int i = ChannelDetailFragment.DEFAULT_ID;
        WebView webView = ((BalanceWebBinding) this.fragment.getBinding()).webView;
        // A binding without a WebView skips the call silently, and the callback is then never
        // invoked.
        if (webView != null) {
            // The payload's string form is its JSON text, placed directly as the call's argument.
            // The script's result string is handed to a StringValueCallback of kind 4 that wraps
            // the callback.
            webView.evaluateJavascript("TeviJS.onJSCall(" + this.$payload + ")", new StringValueCallback(4, this.$callback));
        }
        return Unit.INSTANCE;
    }
}
