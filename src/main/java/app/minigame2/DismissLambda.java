/*
 * Coroutine body that dismisses a game dialog fragment. create captures the same fragment into a
 * new instance for each continuation, and invoke creates that instance and immediately runs
 * invokeSuspend, which finishes in one step without suspending.
 */
package app.minigame2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DismissLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GameDialogFragment fragment;

    public DismissLambda(GameDialogFragment gameDialogFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = gameDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new DismissLambda(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DismissLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // dismissAllowingStateLoss lets the dismissal go ahead even after the fragment's state has
        // been saved, where a plain dismiss would throw IllegalStateException.
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
