/*
 * A suspend error handler that ignores the BaseErrorResponse it receives and runs a stored
 * SubmitAction. It completes at once with Unit.
 */
package app.account;

import com.drasavio.android.base.BaseErrorResponse;

import app.ui.dialog.SubmitAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeActionSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed as Function0, but the constructor only accepts a SubmitAction, so the cast back in
     * create always holds.
     */
    public final Function0 action;

    public InvokeActionSuspend(SubmitAction submitAction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = submitAction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each call gets a fresh instance that shares the same action object.
        return new InvokeActionSuspend((SubmitAction) this.action, continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // A non-null argument that is not a BaseErrorResponse fails this cast before the action
        // runs.
        return ((InvokeActionSuspend) create((BaseErrorResponse) error, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The action runs synchronously inside this call, and any exception it throws propagates
        // out of invoke.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
