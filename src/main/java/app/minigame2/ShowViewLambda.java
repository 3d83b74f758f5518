/*
 * Coroutine body that makes the fragment's web view visible; the web view client launches it when
 * a page finishes loading. create copies the fragment, and invoke runs the body at once.
 */
package app.minigame2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import android.view.View;

import kotlin.coroutines.Continuation;

import app.ui.binding.WebViewBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowViewLambda extends SuspendLambda implements Function1<Object, Object> {

    public final FeedConstants fragment;

    public ShowViewLambda(FeedConstants feedConstants, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = feedConstants;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowViewLambda(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowViewLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        View view = ((WebViewBinding2) this.fragment.getBinding2()).webView;
        // If the binding has no web view, the body does nothing.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
