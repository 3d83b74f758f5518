package app.base;

import app.concurrent.CoroutineContinuation;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;
import util.ResultUtils;

/**
 * Suspend lambda that runs a block once when launched; used for the grant path of action kind 0.
 */
public final class InvokeBlockOnLaunchContinuation extends SuspendLambda implements Function2 {

    public final Function0 block;

    public InvokeBlockOnLaunchContinuation(Function0 function0, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.block = function0;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new InvokeBlockOnLaunchContinuation(this.block, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeBlockOnLaunchContinuation) create((CoroutineScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here before the block runs.
        ResultUtils.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
