package app.account;

import com.drasavio.android.base.BaseErrorResponse;

import app.ui.dialog.SubmitAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Suspend error callback that ignores the BaseErrorResponse and runs the captured action once per
 * invocation.
 */
public final class InvokeActionSuspend extends Ae.j implements Function2 {
    public final Function0 action;

    public InvokeActionSuspend(SubmitAction submitAction, ye.c_2 continuation) {
        super(2, continuation);
        this.action = submitAction;
    }

    @Override
    public final ye.c_2 create(Object value, ye.c_2 continuation) {
        // The cast is required: the field is typed Function0 but the constructor only accepts
        // SubmitAction.
        return new InvokeActionSuspend((SubmitAction) this.action, continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((InvokeActionSuspend) create((BaseErrorResponse) error, (ye.c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        // Runs on whatever error arrives; the error value itself is dropped.
        this.action.invoke();
        return Unit.a;
    }
}
