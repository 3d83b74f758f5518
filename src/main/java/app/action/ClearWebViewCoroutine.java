/*
 * Suspend lambda that tears down the fragment's WebView and then closes the sheet. invokeSuspend
 * runs once without suspending: it clears the history before destroy, because a destroyed WebView
 * must not be called again, and dismisses last.
 */
package app.action;

import android.webkit.WebView;

import kotlin.coroutines.Continuation;
import app.ui.binding.DetailSheetBinding;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearWebViewCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final MiniGameFragment fragment;

    public ClearWebViewCoroutine(MiniGameFragment miniGameFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = miniGameFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ClearWebViewCoroutine(this.fragment, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ClearWebViewCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean isShowing = MiniGameFragment.fromMyGame;
        MiniGameFragment miniGameFragment = this.fragment;
        WebView webView = ((DetailSheetBinding) miniGameFragment.getBinding()).webView;
        // The binding's webView may be null; in that case only the dismissal happens.
        if (webView != null) {
            webView.clearHistory();
            webView.destroy();
        }
        // dismissAllowingStateLoss lets the dismissal go through even after the fragment's state
        // is saved, where a plain dismiss would throw.
        miniGameFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
