/*
 * Closes the mini-game sheet in a fixed order. It first destroys the sheet's WebView, then shows a
 * challenge dialog if the view model has a campaign, and last dismisses the fragment. The body
 * runs in one step with no suspension. invoke always builds a fresh instance through create before
 * running it.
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

public final class CloseWebViewAction extends SuspendLambda implements Function1<Object, Object> {
    public final MiniGameFragment fragment;

    public CloseWebViewAction(MiniGameFragment miniGameFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = miniGameFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((CloseWebViewAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CloseWebViewAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean fromMyGame = MiniGameFragment.fromMyGame;
        WebView webView = ((DetailSheetBinding) this.fragment.getBinding()).webView;
        // History is cleared before destroy, because a WebView cannot be used after destroy. A
        // null WebView skips both steps, and the close still goes ahead.
        if (webView != null) {
            webView.clearHistory();
            webView.destroy();
        }
        if (this.fragment.getViewModel().challengeCampaign != null) {
            // The dialog is shown on the parent fragment manager rather than this fragment's child
            // manager, because this fragment is dismissed right after.
            com.bumptech.glide.LifecycleHelpers.newChallengeFragment(this.fragment.getViewModel().challengeCampaign, null).show(this.fragment.getParentFragmentManager());
        }
        // The state-loss variant lets the dismissal proceed even if the host has already saved its
        // instance state.
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
