/*
 * Coroutine body that opens the channel panel fragment, passing false and no model, in the
 * settings fragment's child fragment manager. It never suspends: invokeSuspend rethrows a failed
 * incoming result, otherwise it shows the fragment and returns Unit. invoke goes through create,
 * so each run uses a fresh instance bound to its own continuation.
 */
package app.adapters;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowAddPanelDialogLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ToggleSettingsFragment panel;

    public ShowAddPanelDialogLambda(ToggleSettingsFragment toggleSettingsFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.panel = toggleSettingsFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowAddPanelDialogLambda(this.panel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowAddPanelDialogLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        com.bumptech.glide.AppUtils.newChannelPanelFragment(false, null).showIn(this.panel.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
