/*
 * Coroutine body that collects ConfettiRepositoryState values for the confetti leaderboard
 * fragment. For each value, it builds a BindingUpdater and launches it through
 * ViewModelUtils.launch to write the state's texts into the dialog binding. It never touches the
 * views itself; it only passes the binding and the state on. create copies the fragment and
 * binding into a new instance and stores the emitted state in model.
 */
package app.confetti;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.DialogContentBinding;
import game.confetti.ConfettiRepositoryState;
import app.lifecycle.ViewModelUtils;
import kotlin.ResultKt;

public final class ModelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogContentBinding $this_with;
    public final ConfettiLeaderboardFragment $receiver;
    public Object model;

    public ModelCollector(ConfettiLeaderboardFragment receiver, DialogContentBinding binding, Continuation $completion) {
        super(2, $completion);
        this.$receiver = receiver;
        this.$this_with = binding;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ConfettiRepositoryState state = (ConfettiRepositoryState) this.model;
        BindingUpdater updater = new BindingUpdater(this.$this_with, state, null);
        // The update is launched through the fragment rather than applied inline; the updater
        // carries its own reference to the binding and this state.
        ViewModelUtils.launch(this.$receiver, updater);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ModelCollector collector = new ModelCollector(this.$receiver, this.$this_with, completion);
        collector.model = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ModelCollector) create((ConfettiRepositoryState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
