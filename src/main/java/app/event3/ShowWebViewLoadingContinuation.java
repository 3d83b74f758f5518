/*
 * Coroutine body that makes the WebView in a WebSheetFragment's binding visible. It takes no input
 * and never suspends, so invoke finishes all its work before returning.
 */
package app.event3;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.ui.binding.WebViewBinding11;

public final class ShowWebViewLoadingContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final WebSheetFragment fragment;

    public ShowWebViewLoadingContinuation(WebSheetFragment webSheetFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = webSheetFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each create builds a new instance that shares the same fragment, so every run acts on
        // the binding the fragment holds at that time.
        return new ShowWebViewLoadingContinuation(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ShowWebViewLoadingContinuation showWebViewLoadingContinuation = (ShowWebViewLoadingContinuation) create((Continuation) obj);
        return showWebViewLoadingContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = WebSheetFragment.DEFAULT_POSITION;
        // The cast assumes the fragment inflated a WebViewBinding11; any other binding type throws
        // ClassCastException.
        View view = ((WebViewBinding11) this.fragment.getBinding()).webView;
        // Guards a null view field; with no view nothing changes and Unit is still returned.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
