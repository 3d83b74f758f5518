package app.action;

import android.view.View;

import app.concurrent.CoroutineContinuation;
import app.ui.binding.DetailSheetBinding;
import app.util4.ResultUtils;

import coroutines.SuspendTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import suspension.SuspendState;

/**
 * Runs after a MiniGameFragment page finishes loading and hides avatarImage.
 */
public final class HideLoadingCoroutine extends SuspendTask implements Function1 {
    public final MiniGameFragment fragment;

    public HideLoadingCoroutine(MiniGameFragment miniGameFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = miniGameFragment;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new HideLoadingCoroutine(this.fragment, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((HideLoadingCoroutine) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        boolean isShowing = MiniGameFragment.isShowing;
        // avatarImage can be null in this binding, so it is checked before use.
        View view = ((DetailSheetBinding) this.fragment.getBinding6()).avatarImage;
        if (view != null) {
            // 4 is INVISIBLE, so the view keeps its layout space instead of collapsing as GONE
            // would.
            view.setVisibility(4);
        }
        return Unit.INSTANCE;
    }
}
