/*
 * Coroutine body that loads the fragment's game URL into a given web view. create copies the view
 * and fragment captured at construction, and invoke builds a new instance and runs it without
 * suspending.
 */
package app.minigame2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import android.webkit.WebView;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadUrlLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WebView webView;

    public final FeedConstants fragment;

    public LoadUrlLambda(WebView webView, FeedConstants feedConstants, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.webView = webView;
        this.fragment = feedConstants;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new LoadUrlLambda(this.webView, this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadUrlLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The URL is read from the fragment when the body runs, not when the lambda is built, so a
        // URL changed in between is the one that loads.
        this.webView.loadUrl(this.fragment.getGameUrl());
        return Unit.INSTANCE;
    }
}
