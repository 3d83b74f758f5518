/*
 * Suspend lambda that hides the fragment binding's avatarImage. WebViewClientAdapter launches it
 * from onPageFinished for MiniGameFragment owners, and invokeSuspend finishes in one pass without
 * suspending.
 */
package app.action;

import android.view.View;

import kotlin.coroutines.Continuation;
import app.ui.binding.DetailSheetBinding;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HideLoadingCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final MiniGameFragment fragment;

    public HideLoadingCoroutine(MiniGameFragment miniGameFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = miniGameFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new HideLoadingCoroutine(this.fragment, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((HideLoadingCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean isShowing = MiniGameFragment.fromMyGame;
        View view = ((DetailSheetBinding) this.fragment.getBinding()).avatarImage;
        // A null avatarImage is skipped without error, so a binding without that view is harmless.
        if (view != null) {
            // INVISIBLE rather than GONE, so the view keeps its space and the layout around it
            // does not shift.
            view.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
