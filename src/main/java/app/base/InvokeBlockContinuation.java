/*
 * Coroutine body that calls a stored no-argument block once and completes without suspending.
 * FragmentLifecycleHook launches it when permission is granted.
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

public final class InvokeBlockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 block;

    public InvokeBlockContinuation(Function0 function0, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.block = function0;
    }

    /**
     * Builds a fresh instance with the same block, so each launch gets its own continuation state.
     */
    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new InvokeBlockContinuation(this.block, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeBlockContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * throwOnFailure rethrows when the coroutine was resumed with a failure result, so the block
     * runs only on a normal start.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
