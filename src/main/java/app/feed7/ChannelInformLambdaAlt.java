/*
 * Runs one call of a captured callback as a coroutine body: invoke makes a new copy through create
 * and executes its invokeSuspend at once, which returns Unit without suspending.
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
public final class ChannelInformLambdaAlt extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 function;
    public final ChannelInformModel model;

    public ChannelInformLambdaAlt(Function1 function, ChannelInformModel model, Continuation cont) {
        super(2, cont);
        this.function = function;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        // The passed value is discarded; the new copy carries over the same function and model, so
        // repeated runs deliver an identical model.
        return new ChannelInformLambdaAlt(function, model, cont);
    }

    @Override
    public final Object invoke(Object value, Object cont) {
        return ((ChannelInformLambdaAlt) create(value, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result stops the run here by rethrowing, so the callback only runs on a
        // successful resume.
        ResultKt.throwOnFailure(result);
        function.invoke(model);
        return Unit.INSTANCE;
    }
}
