/*
 * A Kotlin suspend lambda taking one String, which passes it to a callback and finishes without
 * suspending. invoke builds a fresh instance for each call through create, which stores the
 * argument in L$0. It then runs invokeSuspend on that instance at once.
 */
package app.ui.helpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;

    public Object L$0;

    public StringCallbackSuspend(Function1 function1, Continuation continuation) {
        // Arity 2 counts the String argument plus the continuation.
        super(2, continuation);
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        StringCallbackSuspend stringCallbackSuspend = new StringCallbackSuspend(this.$callback, completion);
        stringCallbackSuspend.L$0 = obj;
        return stringCallbackSuspend;
    }

    @Override
    public final Object invoke(Object obj,
      Object continuation) {
        return ((StringCallbackSuspend) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before the callback runs.
        ResultKt.throwOnFailure($result);
        String L$0 = (String) this.L$0;
        this.$callback.invoke(L$0);
        return Unit.INSTANCE;
    }
}
