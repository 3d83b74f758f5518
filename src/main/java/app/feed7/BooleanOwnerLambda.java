package app.feed7;

import app.ui.binding.HomeFeedBinding;

import app.concurrent.CoroutineContinuation;

import coroutines.SuspendBlock;

import intrinsics.SuspendState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultUtils;

/**
 * Suspend block run for each Boolean emitted; the value itself is not used.
 */
public final class BooleanOwnerLambda extends SuspendBlock implements Function2 {
    public final HomeFeedBinding $this_with;

    public BooleanOwnerLambda(HomeFeedBinding homeFeedBinding, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$this_with = homeFeedBinding;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        BooleanOwnerLambda booleanOwnerLambda = new BooleanOwnerLambda(this.$this_with, coroutineContinuation);
        return booleanOwnerLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // The Boolean is passed to create but not stored, so each run behaves the same.
        return ((BooleanOwnerLambda) create(Boolean.valueOf(bool.booleanValue()), (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Touches homeAppBar only through getClass, which throws if the binding's app bar is null.
        this.$this_with.homeAppBar.getClass();
        return Unit.INSTANCE;
    }
}
