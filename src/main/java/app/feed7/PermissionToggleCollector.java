/*
 * Coroutine body that accepts a permission toggle model and discards it. Apart from rethrowing a
 * failed resume value, it returns Unit. create builds a fresh instance with arity 2 and keeps no
 * emitted value, so every emission ends the same way.
 */
package app.feed7;

import com.drasavio.android.model.PermissionToggleModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class PermissionToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * i is the arity handed to SuspendLambda. create always supplies 2 for the two-argument
     * invoke.
     */
    public PermissionToggleCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionToggleCollector(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to PermissionToggleModel still runs, so an emission of another type fails here.
        return ((PermissionToggleCollector) create((PermissionToggleModel)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure. Otherwise this is the only outcome.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
