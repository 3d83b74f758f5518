package app.action;

import android.webkit.WebView;

import app.concurrent.CoroutineContinuation;
import app.ui.binding.DetailSheetBinding;
import app.util4.ResultUtils;

import coroutines.SuspendTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import suspension.SuspendState;

/**
 * Tears down the game WebView and then closes the fragment.
 */
public final class ClearWebViewCoroutine extends SuspendTask implements Function1 {
    public final MiniGameFragment fragment;

    public ClearWebViewCoroutine(MiniGameFragment miniGameFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = miniGameFragment;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new ClearWebViewCoroutine(this.fragment, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ClearWebViewCoroutine) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        boolean isShowing = MiniGameFragment.isShowing;
        MiniGameFragment miniGameFragment = this.fragment;
        WebView webView = ((DetailSheetBinding) miniGameFragment.getBinding6()).webView;
        if (webView != null) {
            // History is cleared before destroy, because a destroyed WebView must not be called
            // again.
            webView.clearHistory();
            webView.destroy();
        }
        // The allowing-state-loss variant still dismisses after the state is saved. The dismissal
        // is then not part of the saved state.
        miniGameFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
