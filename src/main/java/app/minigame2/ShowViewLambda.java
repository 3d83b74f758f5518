package app.minigame2;

import app.coroutines.SuspendLambda;

import app.utils.ResultUtils;

import android.view.View;

import app.concurrent.CoroutineContinuation;

import app.ui.binding.WebViewBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.intrinsics.CoroutineSingletons;

/**
 * Makes the web view visible once the page is ready.
 */
public final class ShowViewLambda extends SuspendLambda implements Function1 {

    public final FeedConstants fragment;

    public ShowViewLambda(FeedConstants feedConstants, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = feedConstants;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new ShowViewLambda(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowViewLambda) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The view may be null, so visibility is only changed when it exists.
        View view = ((WebViewBinding2) this.fragment.getBinding2()).webView;
        if (view != null) {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
