/*
 * Runs a single call of a captured callback as a coroutine body. invoke builds a fresh copy
 * through create and runs its invokeSuspend, which never suspends and returns Unit.
 */
package app.feed7;

import com.drasavio.android.model.ChannelInformModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Suspend lambda that invokes the captured Function1 with the captured
 * ChannelInformModel, then returns Unit.
 */
public final class ChannelInformLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 function;
    public final ChannelInformModel model;

    public ChannelInformLambda(Function1 function, ChannelInformModel model, Continuation cont) {
        super(2, cont);
        this.function = function;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        // The value argument is ignored, and the copy keeps the same function and model, so every
        // run passes that same model.
        return new ChannelInformLambda(function, model, cont);
    }

    @Override
    public final Object invoke(Object value, Object cont) {
        return ((ChannelInformLambda) create(value, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure it is rethrown here, and the callback is not
        // called.
        ResultKt.throwOnFailure(result);
        function.invoke(model);
        return Unit.INSTANCE;
    }
}
