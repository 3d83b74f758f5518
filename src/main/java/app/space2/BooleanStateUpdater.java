/*
 * Coroutine body that takes a Boolean along with HomeFragment. create builds a fresh instance for
 * each value, and invokeSuspend runs that instance once without suspending. The value itself is
 * not stored; each run only fetches the fragment's binding and returns Unit.
 */
package app.space2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.ui.binding.RecyclerListBinding4;

public final class BooleanStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public BooleanStateUpdater(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BooleanStateUpdater updater = new BooleanStateUpdater(this.fragment, continuation);
        ((Boolean) value).getClass();
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean state = (Boolean) value;
        state.booleanValue();
        // invoke builds a new instance for each call instead of reusing this one, so each value
        // gets its own continuation.
        BooleanStateUpdater updater = (BooleanStateUpdater) this.create(state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return updater.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; the direct call from invoke
        // passes Unit.
        ResultKt.throwOnFailure(result);
        RecyclerListBinding4 binding = (RecyclerListBinding4) this.fragment.getBinding2();
        return Unit.INSTANCE;
    }
}
