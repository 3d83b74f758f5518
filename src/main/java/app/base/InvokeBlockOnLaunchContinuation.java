/*
 * Coroutine body launched by FragmentLifecycleAction kind 0. It calls the stored block once and
 * completes without suspending, so all the work runs on the lifecycle scope's dispatcher.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class InvokeBlockOnLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 block;

    public InvokeBlockOnLaunchContinuation(Function0 function0, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new InvokeBlockOnLaunchContinuation(this.block, coroutineContinuation);
    }

    /**
     * The scope argument is only cast to CoroutineScope. A fresh instance is built for each call
     * and started with Unit, which counts as a successful result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeBlockOnLaunchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Exceptions thrown by the block propagate out of invokeSuspend and fail the launched
     * coroutine.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
