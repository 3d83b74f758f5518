/*
 * Sends a JSON payload into the page running in the sheet's WebView by evaluating a call to
 * TeviJS.onJSCall with that payload. The script's result string goes to the caller's callback
 * through a StringValueCallback of type 0. The body does not suspend. The callback is not invoked
 * if the WebView is missing at run time.
 */
package app.action;

import android.webkit.WebView;

import app.ui.binding.DetailSheetBinding;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class EvaluateJsCallAction extends SuspendLambda implements Function1<Object, Object> {
    public final Function1 callback;
    public final MiniGameFragment fragment;
    public final JSONObject json;

    public EvaluateJsCallAction(MiniGameFragment miniGameFragment, JSONObject jSONObject, Function1 function1, Continuation continuation) {
        super(1, continuation);
        this.fragment = miniGameFragment;
        this.json = jSONObject;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((EvaluateJsCallAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The payload and callback carry over to each new instance, so every run of a copy sends
        // the same JSON object.
        JSONObject jSONObject = this.json;
        Function1 function1 = this.callback;
        return new EvaluateJsCallAction(this.fragment, jSONObject, function1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean fromMyGame = MiniGameFragment.fromMyGame;
        WebView webView = ((DetailSheetBinding) this.fragment.getBinding()).webView;
        if (webView != null) {
            // The JSON text is spliced in as a JavaScript object literal. For example, {"score":5}
            // becomes TeviJS.onJSCall({"score":5}). evaluateJavascript hands the script's return
            // value to the callback as a JSON-encoded string.
            webView.evaluateJavascript("TeviJS.onJSCall(" + this.json + ")", new StringValueCallback(0, this.callback));
        }
        return Unit.INSTANCE;
    }
}
