package app.minigame2;

import app.coroutines.SuspendLambda;

import app.utils.ResultUtils;

import android.webkit.WebView;

import app.concurrent.CoroutineContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.intrinsics.CoroutineSingletons;

/**
 * Loads the fragment's current URL into the given web view.
 */
public final class LoadUrlLambda extends SuspendLambda implements Function2 {

    public final WebView webView;

    public final FeedConstants fragment;

    public LoadUrlLambda(WebView webView, FeedConstants feedConstants, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.webView = webView;
        this.fragment = feedConstants;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new LoadUrlLambda(this.webView, this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadUrlLambda) create(obj, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The URL is read when this runs, not when the lambda was made.
        this.webView.loadUrl(this.fragment.url);
        return Unit.INSTANCE;
    }
}
