/*
 * Single-argument suspend lambda that makes the fragment's WebView visible. It takes no value
 * besides its continuation, and create only copies the fragment reference into a new instance.
 */
package app.subscription;

import android.view.View;

import com.drasavio.android.ui.subscription.BecomeStargazerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.WebContentBinding2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ShowWebViewAction extends SuspendLambda implements Function1<Object, Object> {
    public final BecomeStargazerFragment fragment;

    public ShowWebViewAction(BecomeStargazerFragment becomeStargazerFragment, Continuation continuation) {
        super(1, continuation);
        fragment = becomeStargazerFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowWebViewAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ShowWebViewAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // If the binding or its WebView is already null the call does nothing, so a run after the
        // view is released changes nothing.
        WebContentBinding2 webContentBinding2 = (WebContentBinding2) fragment.getBinding();
        View webView;
        if (webContentBinding2 != null && (webView = webContentBinding2.webView) != null) {
            // Only visibility changes here. The page content is not touched.
            webView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
