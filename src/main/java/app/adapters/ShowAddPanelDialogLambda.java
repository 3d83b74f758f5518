package app.adapters;

import app.concurrent.CoroutineContinuation;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import result.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda that opens the channel dialog empty, for adding a new panel.
 */
public final class ShowAddPanelDialogLambda extends SuspendLambda implements Function1 {
    public final ToggleSettingsFragment panel;

    public ShowAddPanelDialogLambda(ToggleSettingsFragment toggleSettingsFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.panel = toggleSettingsFragment;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        // A fresh instance per run, bound to the new continuation.
        return new ShowAddPanelDialogLambda(this.panel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowAddPanelDialogLambda) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Passing false with no model opens the dialog in add mode rather than edit mode.
        com.bumptech.glide.e_2.E(false, null).showIn(this.panel.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
