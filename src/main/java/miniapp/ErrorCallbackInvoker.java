/*
 * Wraps a stored callback and exception as a two-argument Kotlin suspend lambda, so the callback
 * can run inside a coroutine whose receiver is a CoroutineScope. invoke makes a fresh copy bound
 * to the given continuation and runs its body at once. The body never suspends and hands the
 * stored exception to the callback.
 */
package miniapp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorCallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Exception error;

    public ErrorCallbackInvoker(Function1 function1, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ErrorCallbackInvoker(this.callback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ErrorCallbackInvoker) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure it is rethrown here, so the callback runs only on
        // a normal start.
        ResultKt.throwOnFailure(object);
        callback.invoke(error);
        return Unit.INSTANCE;
    }
}
