package app.minigame2;

import app.coroutines.SuspendLambda;

import app.utils.ResultUtils;

import app.concurrent.CoroutineContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.intrinsics.CoroutineSingletons;

/**
 * Closes the dialog fragment whenever it receives a value.
 */
public final class DismissLambda extends SuspendLambda implements Function2 {

    public final GameDialogFragment fragment;

    public DismissLambda(GameDialogFragment gameDialogFragment, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = gameDialogFragment;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new DismissLambda(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DismissLambda) create(obj, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Allowing state loss lets this work even after the state is saved, at the cost of that
        // state not being kept.
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
