/*
 * Coroutine body that runs a stored no-argument action once. create rebuilds the instance around
 * the same action for each continuation. invoke casts its first argument to BaseResponse but does
 * not pass it on, so only the action's side effect matters.
 */
package app.minigame2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.callbacks.ActionInvoker;

import kotlin.coroutines.Continuation;

import com.drasavio.android.base.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 callback;

    public InvokeCallbackLambda(ActionInvoker actionInvoker, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = actionInvoker;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // The constructor takes an ActionInvoker for a field typed Function0, so casting it back
        // here always holds.
        return new InvokeCallbackLambda((ActionInvoker) this.callback, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast throws ClassCastException for anything other than a BaseResponse or null, and
        // the value is then dropped.
        return ((InvokeCallbackLambda) create((BaseResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
